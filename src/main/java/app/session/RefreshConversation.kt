package app.session

import app.api.CallJoin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the fetch to the IO dispatcher; failures propagate to the caller.
 */
internal suspend fun refreshConversation(conversation: CallJoin) {
    withContext(Dispatchers.IO) { fetchConversation(conversation) }
}
