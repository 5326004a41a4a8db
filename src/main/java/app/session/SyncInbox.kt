package app.session

import app.api.Incoming
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the loader off the main thread; its exceptions reach the caller.
 */
internal suspend fun syncInbox(detail: Incoming) {
    withContext(Dispatchers.IO) {
        inboxLoader(detail)
    }
}
