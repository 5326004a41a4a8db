package app.call.ui

import androidx.compose.runtime.MutableState
import io.livekit.android.room.Room

internal class SetMicrophoneEnabled(
    private val room: Room,
    private val enabledState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Applies the current state value; on an error the state goes back to what it was, so it
        // keeps showing the real microphone state.
        val enabled = enabledState.value
        try { room.localParticipant.setMicrophoneEnabled(enabled) } catch (_: Exception) { enabledState.value = !enabled }
    }
}
