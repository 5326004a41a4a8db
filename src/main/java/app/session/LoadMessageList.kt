/*
 * Loads a contact's messages on the IO dispatcher into the view model and keeps the previous list
 * on any failure.
 */
package app.session

import app.api.Contact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadMessageList(vm: ChatViewModel, contact: Contact) {
    try {
        val messages = withContext(Dispatchers.IO) {
            vm.messageListLoader(contact)
        }
        vm.messages = messages
    } catch (_: Exception) {
    }
}
