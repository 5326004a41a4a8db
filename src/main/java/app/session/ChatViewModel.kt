package app.session

import app.prefs.AppPrefs
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.api.CallJoin
import app.api.ChatApi
import app.api.Contact
import app.api.Incoming
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel : ViewModel() {

    val tokenState = mutableStateOf<String?>(null)
    val contacts = mutableStateOf<List<Contact>>(emptyList())
    val loading = mutableStateOf(true)
    val muted = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val selectedContact = mutableStateOf<Contact?>(null)
    var messages by mutableStateOf<List<Message>>(emptyList())
    val currentCall = mutableStateOf<CallJoin?>(null)
    val incomingCall = mutableStateOf<Incoming?>(null)
    private var started = false

    init {
        // Without a stored token there is no session to check, so loading ends here and nothing is
        // launched.
        val token = AppPrefs.prefs.getString("token", null)
        if (token.isNullOrEmpty()) {
            loading.value = false
            return
        }

        viewModelScope.launch {
            checkSession(this@ChatViewModel)
        }
    }
    
    fun resolveCall(started: Boolean) {
        val call = currentCall.value
        // The call is cleared before any refresh, so the UI leaves the call at once even if the
        // refresh is slow or fails.
        currentCall.value = null

        // Only the caller refreshes, and only when the call actually started.
        if (started && call != null && call.isCaller) {
            viewModelScope.launch {
                refreshConversation(call)
            }
        }
    }
    fun startCall(contact: Contact, mode: String) {
        // No new call is requested while one is already set.
        if (currentCall.value != null)
            return

        viewModelScope.launch {
            try {
                val join = withContext(Dispatchers.IO) {
                    ChatApi.requestCallJoin(contact, mode)
                }
                currentCall.value = join
            } catch (e: ApiException) {
                errorMessage.value = e.message
            } catch (e: Exception) {
                errorMessage.value = "Appel impossible pour le moment."
            }
        }
    }
}
