package app.session

import app.AppPrefs
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.api.CallJoin
import app.api.ChatApi
import app.api.Contact
import app.api.Incoming
import app.api.Me
import app.api.Msg
import app.call.ui.CallStatusPoller
import app.call.ui.ViewModelActions
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ChatViewModel : ViewModel() {

    val tokenState = mutableStateOf<String?>(null)
    val me = mutableStateOf<Me?>(null)
    val contacts = mutableStateOf<List<Contact>>(emptyList())
    val loading = mutableStateOf(true)
    val muted = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val selectedContact = mutableStateOf<Contact?>(null)
    var messages by mutableStateOf<List<Msg>>(emptyList())
    val currentCall = mutableStateOf<CallJoin?>(null)
    val incomingCall = mutableStateOf<Incoming?>(null)
    internal var started = false
    // False once the server reports the current call over (declined, missed or cancelled).
    private var callActive = true

    init {
        // Without a stored token there is no session to check, so loading ends here and nothing is
        // launched.
        val token = AppPrefs.prefs.getString("token", null)
        if (token.isNullOrEmpty()) {
            loading.value = false
        } else {
            viewModelScope.launch {
                checkSession(this@ChatViewModel)
            }
        }
    }

    fun updateState(state: List<Msg>) {
        messages = state
    }

    fun setLoading(value: Boolean) {
        loading.value = value
    }

    fun login(email: String, password: String) {
        viewModelScope.launch { loginFlow(this@ChatViewModel, email, password) }
    }

    fun closeChat() {
        selectedContact.value = null
        messages = emptyList()
    }

    fun messageListLoader(contact: Contact): List<Msg> = ChatApi.listMessages(contact.id)

    /** The call's status as the server reports it, polled until a terminal status. */
    fun callStatusFlow(call: CallJoin): Flow<String> = flow {
        val status = mutableStateOf(if (call.isCaller) "ringing" else "accepted")
        coroutineScope {
            launch { CallStatusPoller(this@ChatViewModel, call, status)() }
            snapshotFlow { status.value }.collect { emit(it) }
        }
    }

    fun setCallActive(active: Boolean) {
        callActive = active
    }

    /** Hang-up, back or a refused permission: the caller tells the server unless it already ended the call. */
    fun endCall(ringing: Boolean) {
        resolveCall(ringing || callActive)
        callActive = true
    }

    /** Accepts the pending incoming call; the server's call data opens the call screen. */
    fun accept() {
        ViewModelActions(this, 5)()
    }

    fun decline() {
        ViewModelActions(this, 4)()
    }

    fun acceptIncoming(incoming: Incoming): CallJoin =
        ChatApi.parseCallJoin(JSONObject(ChatApi.sendRequest("POST", "/calls/${incoming.id}/accept", null)))

    fun resolveCall(started: Boolean) {
        val call = currentCall.value
        // The call is cleared before the server is told, so the UI leaves the call at once even if
        // that request is slow or fails.
        currentCall.value = null

        // Only the caller tells the server, and only when the call actually started.
        if (started && call != null && call.isCaller) {
            viewModelScope.launch {
                try {
                    reportCallEnd(call)
                } catch (_: Exception) {
                }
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
