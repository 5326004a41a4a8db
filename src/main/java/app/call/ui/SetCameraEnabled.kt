package app.call.ui

import androidx.compose.runtime.MutableState
import io.livekit.android.room.Room

internal class SetCameraEnabled(
    private val room: Room,
    private val enabledState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        // Applies the current state value; errors are swallowed, so the state can differ from the
        // real camera state afterwards.
        try { room.localParticipant.setCameraEnabled(enabledState.value) } catch (_: Exception) {}
    }
}
