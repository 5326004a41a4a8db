// Stand-in for LiveKit's room (io.livekit.android.room): it holds the local participant with its
// microphone and camera state; it connects to nothing and has no remote participants.
package io.livekit.android.room

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import io.livekit.android.room.track.Track

open class Participant {
    var isMicrophoneEnabled by mutableStateOf(false)
        protected set
    var isCameraEnabled by mutableStateOf(false)
        protected set

    /** The sources this participant publishes now. */
    val publishedSources: List<Track.Source>
        get() = listOfNotNull(
            Track.Source.MICROPHONE.takeIf { isMicrophoneEnabled },
            Track.Source.CAMERA.takeIf { isCameraEnabled },
        )
}

class LocalParticipant : Participant() {
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        isMicrophoneEnabled = enabled
        return true
    }

    suspend fun setCameraEnabled(enabled: Boolean): Boolean {
        isCameraEnabled = enabled
        return true
    }
}

class Room {
    val localParticipant = LocalParticipant()
    val remoteParticipants: List<Participant> = emptyList()

    /** Turns the requested devices on; it reaches no server. */
    suspend fun connect(url: String, token: String, audio: Boolean, video: Boolean) {
        localParticipant.setMicrophoneEnabled(audio)
        localParticipant.setCameraEnabled(video)
    }
}
