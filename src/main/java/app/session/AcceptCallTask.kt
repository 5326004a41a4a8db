package app.session

import app.api.Incoming
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine body launched to accept an incoming call: the server's call data opens the call screen. */
internal class AcceptCallTask(private val vm: ChatViewModel, private val incoming: Incoming, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * This runs acceptCall, which swallows failures, so the launched job does not fail from them.
     */
    override suspend fun invoke(scope: CoroutineScope) = acceptCall(vm, incoming)
}
