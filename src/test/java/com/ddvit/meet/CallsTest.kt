/*
 * Drives Alice's calls to Bruno, and Bruno's calls to her, through the launched app, and checks
 * both the screen and the server's call records. Each test gets a fresh server from AppHarness, so
 * the first call made in a test is call 1. Calls start from the chat's top bar through callBruno.
 * Changes on the server are made over http with another account's token, and nextStatusPoll or
 * nextPull lets the app notice them. Buttons are found in the order of the clickable nodes: index
 * 0 is the microphone, and index 1 hangs up an audio call.
 */
package com.ddvit.meet

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso.pressBack
import app.api.ChatApi
import app.session.ChatViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics makes view.draw paint real pixels, which buttonColor reads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CallsTest : AppHarness() {
    /**
     * Granting both permissions up front lets a call start without the permission request that
     * refusedPermissionEndsTheCall answers by hand.
     */
    private fun grant() = shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(CAMERA, RECORD_AUDIO)

    /** Alice opens her chat with Bruno and calls him from its top bar. */
    private fun callBruno(mode: String, granted: Boolean = true): ChatViewModel {
        if (granted) grant()
        val vm = viewModel(launchAs("alice", "Bruno Petit"))
        compose.onNodeWithText("Bruno Petit").performClick()
        // Any mode other than "audio" presses the video call button.
        compose.onNodeWithContentDescription(if (mode == "audio") "Appel audio" else "Appel vidéo").performClick()
        return vm
    }

    /**
     * Reads the status the server holds for a call, asking with Bruno's token.
     */
    private fun callStatus(id: Int) = JSONObject(http("GET", "/calls/$id", token("bruno"))).getString("status")

    private fun buttons() = compose.onAllNodes(hasClickAction())

    /**
     * Moves the compose clock on 2.6 s so the call screen runs its next status check; the tests
     * then wait for the text that results.
     */
    private fun nextStatusPoll() = compose.mainClock.advanceTimeBy(2_600)

    @Test
    fun audioCallFromChatShowsContactRinging() {
        val vm = callBruno("audio")
        waitForText("Appel en cours…")
        compose.onNodeWithText("BP").assertExists()
        compose.onNodeWithText("Bruno Petit").assertExists()
        assertEquals("audio", vm.currentCall.value!!.mode)
        // Microphone and hang-up only.
        assertEquals(2, buttons().fetchSemanticsNodes().size)
        // The ringing call is on the server: Bruno's incoming check names Alice as the caller.
        val incoming = JSONObject(http("GET", "/calls/incoming", token("bruno")))
        assertEquals("Alice Martin", incoming.getString("from"))
    }

    @Test
    fun videoCallFromChatShowsCameraToggle() {
        val vm = callBruno("video")
        waitForText("Appel en cours…")
        assertEquals("video", vm.currentCall.value!!.mode)
        // One button more than the audio call's two.
        assertEquals(3, buttons().fetchSemanticsNodes().size)
    }

    @Test
    fun calleeDeclineShowsRefusedAndHangUpLeavesServerAlone() {
        callBruno("audio")
        waitForText("Appel en cours…")
        // Bruno refuses call 1 on the server; the app learns of it only at its next status check.
        http("POST", "/calls/1/decline", token("bruno"))
        nextStatusPoll()
        waitForText("Refusé")
        buttons()[1].performClick()
        waitForText("Oui, on en parle demain.")
        // A call the callee refused is left alone: hanging up afterwards sends no end request.
        assertEquals(0, requests("POST /calls/1/end"))
    }

    @Test
    fun callEndedElsewhereShowsNoAnswer() {
        callBruno("audio")
        waitForText("Appel en cours…")
        // Alice's other device ends the ringing call.
        http("POST", "/calls/1/end", prefs().getString("token", null))
        nextStatusPoll()
        waitForText("Sans réponse")
    }

    /** The colour drawn at the left edge of a call screen button, where its background shows. */
    private fun buttonColor(index: Int): Int {
        // Reads the node's window bounds, then samples one pixel a tenth of its width in from the
        // left edge, at its vertical centre.
        val bounds = buttons()[index].fetchSemanticsNode().boundsInWindow
        var color = 0
        // onActivity runs on the main thread, so the colour is handed back through a local var.
        launchedScenario().onActivity { activity ->
            val view = activity.window.decorView
            // Draws the whole window into a bitmap of the same size, so window coordinates index
            // it directly.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            color = bitmap.getPixel((bounds.left + bounds.width / 10).toInt(), bounds.center.y.toInt())
        }
        return color
    }

    @Test
    fun microphoneToggleSwitchesButton() {
        callBruno("audio")
        waitForText("Appel en cours…")
        // Sampled while the microphone is on; muting turns the background white, and a second
        // press must bring the first colour back.
        val on = buttonColor(0)
        buttons()[0].performClick()
        compose.waitForIdle()
        assertEquals(Color.WHITE, buttonColor(0))
        buttons()[0].performClick()
        compose.waitForIdle()
        assertEquals(on, buttonColor(0))
        // Without this check the asserts above would pass even if the button never changed.
        assertNotEquals(Color.WHITE, on)
    }

    @Test
    fun hangUpWhileRingingReturnsToChatAndCancels() {
        val vm = callBruno("audio")
        waitForText("Appel en cours…")
        buttons()[1].performClick()
        waitForText("Oui, on en parle demain.")
        // The call is cleared from the view model at once, while the end request goes out
        // asynchronously and has to be waited for.
        assertNull(vm.currentCall.value)
        compose.waitUntil(10_000) { requests("POST /calls/1/end") == 1 }
        assertEquals("cancelled", callStatus(1))
    }

    @Test
    fun backEndsTheCall() {
        callBruno("video")
        waitForText("Appel en cours…")
        // Back acts as hang-up: the chat comes back and call 1 is cancelled on the server.
        pressBack()
        waitForText("Oui, on en parle demain.")
        compose.waitUntil(10_000) { requests("POST /calls/1/end") == 1 }
        assertEquals("cancelled", callStatus(1))
    }

    @Test
    fun refusedPermissionEndsTheCall() {
        val vm = viewModel(launchAs("alice", "Bruno Petit"))
        compose.onNodeWithText("Bruno Petit").performClick()
        waitForText("Oui, on en parle demain.")
        // Behind the permission dialog the call screen spins without end: frames are stepped by hand.
        compose.mainClock.autoAdvance = false
        compose.onNodeWithContentDescription("Appel vidéo").performClick()
        // The permission request is made on the main thread; each round idles its looper and steps
        // one frame until a request is recorded.
        launchedScenario().onActivity { activity ->
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idle()
                compose.mainClock.advanceTimeByFrame()
                shadowOf(activity).lastRequestedPermission != null
            }
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(CAMERA, RECORD_AUDIO), request.requestedPermissions.toList())
            // Camera granted but microphone denied: this one refusal is enough for the app to drop
            // the call and return to the chat.
            activity.onRequestPermissionsResult(
                request.requestCode,
                request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED),
            )
        }
        // Frames run freely again so that waitForText can settle.
        compose.mainClock.autoAdvance = true
        waitForText("Oui, on en parle demain.")
        assertNull(vm.currentCall.value)
    }

    @Test
    fun incomingCallAcceptOpensCallScreen() {
        grant()
        val vm = viewModel(launchAs("alice", "Bruno Petit"))
        // Bruno calls Alice, account 1, on the server; Alice learns of it only through the
        // incoming check made by her contacts poll, hence nextPull.
        http("POST", "/calls", token("bruno"), JSONObject().put("to", 1).put("mode", "video"))
        nextPull()
        waitForText("Appel entrant · vidéo")
        compose.onNodeWithText("BP").assertExists()
        compose.onNodeWithContentDescription("Accepter").performClick()
        waitForText("Connexion…")
        compose.onNodeWithText("Bruno Petit").assertExists()
        // Accepting makes Alice the callee, clears the pending incoming call and marks call 1
        // accepted on the server.
        assertFalse(vm.currentCall.value!!.isCaller)
        assertNull(vm.incomingCall.value)
        assertEquals("accepted", callStatus(1))
    }

    @Test
    fun incomingCallDeclineReturnsToListAndCallerSeesRefused() {
        launchAs("alice", "Bruno Petit")
        http("POST", "/calls", token("bruno"), JSONObject().put("to", 1).put("mode", "audio"))
        nextPull()
        waitForText("Appel entrant · audio")
        compose.onNodeWithContentDescription("Refuser").performClick()
        // The contact list is back once Chloé's row shows.
        waitForText("Chloé Durand")
        // The decline request is sent asynchronously, so the test waits for it to arrive.
        compose.waitUntil(10_000) { requests("POST /calls/1/decline") == 1 }
        assertEquals("declined", callStatus(1))
    }

    @Test
    fun resolveCallTellsServerOnlyForStartedCallOfCaller() {
        val vm = viewModel(launchAs("alice", "Bruno Petit"))
        val token = prefs().getString("token", null)
        // Alice calls account 2 directly on the server, and the reply is parsed into the same call
        // object the app holds.
        val call = ChatApi.parseCallJoin(JSONObject(http("POST", "/calls", token, JSONObject().put("to", 2).put("mode", "audio"))))
        // Resolving a callee's call with true and a caller's call with false both send no end
        // request, and both leave no current call.
        compose.runOnIdle {
            vm.currentCall.value = call.copy(isCaller = false)
            vm.resolveCall(true)
            vm.currentCall.value = call
            vm.resolveCall(false)
            assertNull(vm.currentCall.value)
        }
        // Letting pending work finish first is what gives meaning to the zero count below.
        compose.waitForIdle()
        assertEquals(0, requests("POST /calls/1/end"))
        compose.runOnIdle {
            vm.currentCall.value = call
            // Only the caller's call resolved with true asks the server to end it, which cancels
            // it.
            vm.resolveCall(true)
        }
        compose.waitUntil(10_000) { requests("POST /calls/1/end") == 1 }
        assertEquals("cancelled", callStatus(1))
        // A refresh the server refuses leaves the app running.
        compose.runOnIdle {
            // No call 2 was made, so the server refuses its end request; an exception left
            // uncaught there would fail the test when AppHarness rethrows it.
            vm.currentCall.value = call.copy(callId = 2)
            vm.resolveCall(true)
        }
        compose.waitUntil(10_000) { requests("POST /calls/2/end") == 1 }
        compose.waitForIdle()
    }

    @Test
    fun startCallRefusesSecondCall() {
        val vm = callBruno("audio")
        waitForText("Appel en cours…")
        // A second call started while one is current is dropped: there is no second POST /calls,
        // and the current call still names Bruno.
        compose.runOnIdle { vm.startCall(vm.contacts.value.first { it.name == "Chloé Durand" }, "video") }
        compose.waitForIdle()
        assertEquals(1, requests("POST /calls"))
        assertEquals("Bruno Petit", vm.currentCall.value!!.otherName)
    }
}
