/*
 * Sends a message off the main thread and appends the returned message to the list; on failure the
 * list stays unchanged.
 */
package app.session

import app.api.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendMessageFlow(vm: ChatViewModel, contact: Contact, body: String) {
    try {
        val sent = withContext(Dispatchers.IO) { sendMessage(contact, body) }
        vm.messages = vm.messages + sent
    } catch (_: Exception) {
    }
}
