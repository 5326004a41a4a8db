package app.session

import app.api.Incoming
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body launched to decline an incoming call; a failed request is ignored. */
internal class DeclineCallTask(private val incoming: Incoming, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Catching here keeps a failed decline from failing the launched job or its scope.
        try {
            declineCall(incoming)
        } catch (_: Exception) {
        }
    }
}
