/*
 * Accepts an incoming call off the main thread and stores the result as the current call; any
 * failure leaves it unchanged.
 */
package app.session

import app.api.Incoming
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun acceptCall(vm: ChatViewModel, incoming: Incoming) {
    try {
        vm.currentCall.value = withContext(Dispatchers.IO) {
            vm.acceptIncoming(incoming)
        }
    } catch (_: Exception) {
    }
}
