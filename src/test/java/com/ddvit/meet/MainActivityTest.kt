/*
 * Checks login, the contact list, chats and polling against the fresh server that each test gets
 * from AppHarness. Tests launch with or without a stored token and act through the Compose tree.
 * They read the outcome from the screen, the shared preferences, the view model and the server's
 * request log. What other accounts see is checked over http with their own tokens.
 */
package com.ddvit.meet

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.test.espresso.Espresso.pressBack
import app.api.CallJoin
import app.api.Msg
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.dispatch.LambdaDispatcher

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppHarness() {
    /**
     * The login button stays disabled with no field filled and with only the e-mail filled, and is
     * enabled once both fields hold text.
     */
    private fun typeLogin(email: String, password: String) {
        waitForText("Se connecter")
        compose.onNodeWithText("Se connecter").assertIsNotEnabled()
        compose.onNodeWithText("Adresse e-mail").performTextInput(email)
        compose.onNodeWithText("Se connecter").assertIsNotEnabled()
        compose.onNodeWithText("Mot de passe").performTextInput(password)
        compose.onNodeWithText("Se connecter").assertIsEnabled().performClick()
    }

    @Test
    fun startWithoutTokenShowsLogin() {
        launch()
        compose.onNodeWithText("Meet").assertExists()
        compose.onNodeWithText("Se connecter").assertIsNotEnabled()
    }

    @Test
    fun startWithStoredTokenChecksSessionAndShowsContacts() {
        launchAs("alice", "Bruno Petit")
        // A stored token is checked with exactly one GET /me before the contacts show.
        assertEquals(1, requests("GET /me"))
        compose.onNodeWithText("Chloé Durand").assertExists()
    }

    @Test
    fun refusedStoredTokenClearsSessionAndShowsLogin() {
        // The server refuses this token, so the app removes it from the preferences and falls back
        // to login.
        launch("expired-token")
        waitForText("Se connecter")
        assertEquals(1, requests("GET /me"))
        assertNull(prefs().getString("token", null))
    }

    @Test
    fun loginWithTrimmedEmailStoresTokenAndShowsContacts() {
        launch()
        // Spaces around the e-mail do not stop the login, and the token is stored.
        typeLogin("  alice@meet.test ", "alice-pass")
        waitForText("Bruno Petit")
        assertNotNull(prefs().getString("token", null))
    }

    @Test
    fun wrongPasswordShowsServerMessage() {
        launch()
        typeLogin("alice@meet.test", "wrong")
        waitForText("Identifiants incorrects.")
        // A failed login shows the server's text and stores no token.
        assertNull(prefs().getString("token", null))
    }

    @Test
    fun unreachableServerShowsNetworkMessage() {
        // With the server down before launch, the login request cannot connect.
        server.stop()
        launch()
        typeLogin("alice@meet.test", "alice-pass")
        waitForText("Connexion impossible. Vérifiez votre réseau.")
    }

    @Test
    fun contactsShowPresenceStateAndUnreadCount() {
        // Bruno reports his presence first, so Alice sees him busy, and sees Chloé, who never
        // reported, offline.
        http("POST", "/presence/ping", token("bruno"))
        val vm = viewModel(launchAs("alice", "Bruno Petit"))
        // Bruno sent two messages that Alice has not read yet.
        compose.onNodeWithText("2").assertExists()
        assertEquals(mapOf("Bruno Petit" to "busy", "Chloé Durand" to "offline"), vm.contacts.value.associate { it.name to it.state })
    }

    @Test
    fun openChatShowsMessagesAndBackCloses() {
        launchAs("alice", "Bruno Petit")
        compose.onNodeWithText("Bruno Petit").performClick()
        waitForText("Salut Alice, tu as vu le planning ?")
        compose.onNodeWithText("Oui, on en parle demain.").assertExists()
        compose.onNodeWithText("Appel audio manqué").assertExists()
        pressBack()
        waitForText("Chloé Durand")
    }

    @Test
    fun contactClickClearsTheLastMessagesBeforeLoadingItsOwn() {
        val scenario = launchAs("alice", "Bruno Petit")
        val vm = viewModel(scenario)
        // Runs on the main thread, so the dispatch and the check see the same state before any
        // load completes.
        scenario.onActivity {
            vm.messages = listOf(Msg(9, true, "text", "old", "", 0))
            // Dispatching the contact must empty the list synchronously; the chat's own first
            // message then arrives from the server.
            LambdaDispatcher(19, it)(vm.contacts.value.first { c -> c.name == "Bruno Petit" })
            assertEquals(emptyList<Msg>(), vm.messages)
        }
        waitForText("Salut Alice, tu as vu le planning ?")
    }

    @Test
    fun sendAppendsMessageAndBlankSendsNothing() {
        val vm = viewModel(launchAs("alice", "Bruno Petit"))
        compose.onNodeWithText("Bruno Petit").performClick()
        waitForText("Oui, on en parle demain.")
        // Whitespace only: no message is sent to Bruno, account 2.
        compose.onNode(hasSetTextAction()).performTextInput("   ")
        compose.onNodeWithContentDescription("Envoyer").performClick()
        compose.waitForIdle()
        assertEquals(0, requests("POST /messages/2"))
        // Trailing spaces are trimmed: both the screen and Bruno's copy hold "À demain !".
        compose.onNode(hasSetTextAction()).performTextInput("À demain !  ")
        compose.onNodeWithContentDescription("Envoyer").performClick()
        waitForText("À demain !")
        // The keyboard's send action sends as the button does.
        compose.onNode(hasSetTextAction()).performTextInput("Bonne soirée")
        compose.onNode(hasSetTextAction()).performImeAction()
        waitForText("Bonne soirée")
        // Three seeded messages plus the two sent here.
        assertEquals(5, vm.messages.size)
        // Bruno reads the same thread as his chat with account 1; index 3, the fourth entry, is
        // the first message sent here.
        val theirs = JSONObject(http("GET", "/messages/1", token("bruno"))).getJSONArray("messages")
        assertEquals("À demain !", theirs.getJSONObject(3).getString("body"))
    }

    @Test
    fun logoutClearsSessionAndShowsLogin() {
        launchAs("alice", "Bruno Petit")
        compose.onNodeWithContentDescription("Déconnexion").performClick()
        waitForText("Se connecter")
        // Logout tells the server once, then clears the stored token.
        assertEquals(1, requests("POST /logout"))
        assertNull(prefs().getString("token", null))
    }

    @Test
    fun contactsPollPingsPresenceOnEveryEighthPull() {
        launchAs("alice", "Bruno Petit")
        // One ping at launch, none over the next seven pulls, and a second ping on the eighth.
        assertEquals(1, requests("POST /presence/ping"))
        repeat(7) { nextPull() }
        assertEquals(1, requests("POST /presence/ping"))
        nextPull()
        assertEquals(2, requests("POST /presence/ping"))
    }

    @Test
    fun contactsPollSkipsIncomingCheckWhileCallIsSet() {
        val vm = viewModel(launchAs("alice", "Bruno Petit"))
        // Any current call, even one the server never made, must stop the incoming check.
        compose.runOnIdle { vm.currentCall.value = CallJoin(9, "r", "audio", true, "ws://x", "t", null, "Bruno Petit", "BP") }
        val checks = requests("GET /calls/incoming")
        // Bruno really calls Alice, yet two pulls neither check for an incoming call nor show one.
        http("POST", "/calls", token("bruno"), JSONObject().put("to", 1).put("mode", "audio"))
        repeat(2) { nextPull() }
        assertEquals(checks, requests("GET /calls/incoming"))
        assertNull(vm.incomingCall.value)
    }
}
