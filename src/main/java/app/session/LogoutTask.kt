package app.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body launched for log out. Built with the continuation of its
 * compiled form; launching it gives it its own.
 */
internal class LogoutTask(private val vm: ChatViewModel, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns whatever logoutFlow returns; exceptions from it are not caught here.
     */
    override suspend fun invoke(scope: CoroutineScope) = logoutFlow(vm)
}
