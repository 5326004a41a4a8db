/*
 * Logs out off the main thread, then resets the user, contacts, selection and view state on the
 * caller's context.
 */
package app.session

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun logoutFlow(vm: ChatViewModel) {
    withContext(Dispatchers.IO) { logoutRequest() }
    vm.me.value = null
    vm.contacts.value = emptyList()
    vm.selectedContact.value = null
    vm.updateState(emptyList())
}
