package app.session

import app.api.Incoming
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the decline off the main thread; its exceptions reach the caller.
 */
internal suspend fun declineCall(incoming: Incoming) {
    // withContext suspends until the request finishes, so returning means it completed.
    withContext(Dispatchers.IO) {
        sendDecline(incoming)
    }
}
