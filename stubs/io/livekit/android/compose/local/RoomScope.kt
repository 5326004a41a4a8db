// Stand-in for LiveKit's compose RoomScope (io.livekit.android.compose.local): builds a room, "connects"
// it (no network) and hands it to the content.
package io.livekit.android.compose.local

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import io.livekit.android.RoomOptions
import io.livekit.android.room.Room

/**
 * Ignores roomOptions and onDisconnected, unlike LiveKit's RoomScope.
 */
@Composable
fun RoomScope(
    url: String? = null,
    token: String? = null,
    audio: Boolean = false,
    video: Boolean = false,
    connect: Boolean = true,
    roomOptions: RoomOptions? = null,
    onDisconnected: (suspend () -> Unit)? = null,
    content: @Composable (Room) -> Unit,
) {
    val room = remember { Room() }
    LaunchedEffect(url, token, connect) {
        if (connect && url != null && token != null) room.connect(url, token, audio, video)
    }
    content(room)
}
