package app.session

import app.api.CallJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the request to the IO dispatcher; failures propagate to the caller.
 */
internal suspend fun reportCallEnd(call: CallJoin) {
    // Suspends until sendCallEnd returns; the caller then resumes on its own dispatcher.
    withContext(Dispatchers.IO) { sendCallEnd(call) }
}
