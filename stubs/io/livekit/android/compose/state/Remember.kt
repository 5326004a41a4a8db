// Stand-in for LiveKit's compose state helpers (io.livekit.android.compose.state): the room's
// participants and their published tracks, read from the stand-in room.
package io.livekit.android.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import io.livekit.android.room.Participant
import io.livekit.android.room.Room
import io.livekit.android.room.track.Track

data class TrackReference(val participant: Participant, val source: Track.Source)

@Composable
fun rememberParticipants(room: Room): State<List<Participant>> =
    remember(room) { derivedStateOf { listOf(room.localParticipant) + room.remoteParticipants } }

@Composable
fun rememberTracks(sources: List<Track.Source>, passedRoom: Room): State<List<TrackReference>> =
    remember(passedRoom, sources) {
        derivedStateOf {
            (listOf(passedRoom.localParticipant) + passedRoom.remoteParticipants).flatMap { p ->
                p.publishedSources.filter { it in sources }.map { TrackReference(p, it) }
            }
        }
    }
