package com.ddvit.meet

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.AppPrefs
import app.call.ui.CallScreens
import app.call.ui.ContactListScreen
import app.call.ui.ContactsScreen
import app.call.ui.DialerScreen
import app.call.ui.IncomingCallPanel
import app.core.HostActivity
import app.session.ChatViewModel
import app.session.loadMessageList
import kotlinx.coroutines.launch

class MainActivity : HostActivity() {
    private val viewModel: ChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppPrefs.prefs = getSharedPreferences("meet", Context.MODE_PRIVATE)
        setContent { MaterialTheme { MeetApp(viewModel) } }
    }
}

@Composable
fun MeetApp(vm: ChatViewModel) {
    val incoming = vm.incomingCall.value
    val call = vm.currentCall.value
    val contact = vm.selectedContact.value
    when {
        vm.me.value == null -> DialerScreen(vm)
        incoming != null -> IncomingCallPanel(vm, incoming)
        call != null -> CallScreens.showCallScreen(vm, call)
        contact != null -> ContactsScreen(vm, contact)
        else -> ContactListScreen(vm) {
            vm.selectedContact.value = it
            vm.viewModelScope.launch { loadMessageList(vm, it) }
        }
    }
}
