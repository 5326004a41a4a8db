/*
 * Fetches the call's status once right away and then every 2.5 seconds, storing each answer in
 * statusState. When the status becomes declined, cancelled or missed, it marks the call inactive
 * on viewModel and returns.
 */
package app.call.ui

import androidx.compose.runtime.MutableState
import app.api.CallJoin
import app.session.ChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class CallStatusPoller(
    private val viewModel: ChatViewModel,
    private val call: CallJoin,
    private val statusState: MutableState<String>,
) {
    suspend operator fun invoke() {
        // A failed fetch leaves the previous status unchanged.
        try { statusState.value = withContext(Dispatchers.IO) { CallStatusRequest(call)() } } catch (_: Exception) {}
        while (true) {
            val s = statusState.value
            if (s == "declined" || s == "cancelled" || s == "missed") {
                viewModel.setCallActive(false)
                break
            }
            delay(2500)
            try { statusState.value = withContext(Dispatchers.IO) { CallStatusRequest(call)() } } catch (_: Exception) {}
        }
    }
}
