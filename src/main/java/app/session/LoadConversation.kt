package app.session

import app.api.Incoming
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any failure leaves the previous call value untouched.
 */
internal suspend fun loadConversation(vm: ChatViewModel, detail: Incoming) {
    try {
        val loaded = withContext(Dispatchers.IO) {
            vm.conversationLoader(detail)
        }
        vm.currentCall.value = loaded
    } catch (_: Exception) {
    }
}
