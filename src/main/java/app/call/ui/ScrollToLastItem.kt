/*
 * Jumps the list to the last message without animation; with no messages there is no index to
 * scroll to, so it does nothing.
 */
package app.call.ui

import androidx.compose.foundation.lazy.LazyListState
import app.session.ChatViewModel

private class ScrollToLastItem(
    private val viewModel: ChatViewModel,
    private val listState: LazyListState,
) {
    suspend operator fun invoke() {
        if (viewModel.messages.isNotEmpty()) {
            val last = viewModel.messages.lastIndex
            listState.scrollToItem(last)
        }
    }
}
