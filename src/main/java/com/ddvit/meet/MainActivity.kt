/*
 * Hosts the app's single Compose tree. onCreate opens the stored settings before any content is
 * set, because screens read AppPrefs.prefs. MeetApp then shows exactly one screen, chosen from the
 * view model's current state each time it composes.
 */
package com.ddvit.meet

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.AppPrefs
import app.api.Contact
import app.call.ui.CallScreens
import app.call.ui.ChatScreen
import app.call.ui.ContactListScreen
import app.call.ui.IncomingCallPanel
import app.call.ui.LoginScreen
import app.core.HostActivity
import app.session.ChatViewModel
import ui.dispatch.LambdaDispatcher

class MainActivity : HostActivity() {
    val viewModel: ChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContent: AppPrefs.prefs is lateinit, and a screen reading it
        // any earlier would throw.
        AppPrefs.prefs = getSharedPreferences("meet", Context.MODE_PRIVATE)
        // The contact list's click in its compiled form (LambdaDispatcher kind 19) opens the chat.
        val openChat = LambdaDispatcher(19, this)
        setContent { MaterialTheme { MeetApp(viewModel, openChat::invoke) } }
    }
}

@Composable
fun MeetApp(vm: ChatViewModel, openChat: (Contact) -> Unit) {
    val incoming = vm.incomingCall.value
    val call = vm.currentCall.value
    val contact = vm.selectedContact.value
    // Order sets priority. With no user signed in, the login screen wins over everything. An
    // incoming call hides a running call. With both a call and a selected contact, the call screen
    // shows.
    when {
        vm.me.value == null -> LoginScreen(vm)
        incoming != null -> IncomingCallPanel(vm, incoming)
        call != null -> CallScreens.showCallScreen(vm, call)
        contact != null -> ChatScreen(vm, contact)
        else -> ContactListScreen(vm, openChat)
    }
}
