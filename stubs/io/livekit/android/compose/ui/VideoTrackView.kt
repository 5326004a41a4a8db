// Stand-in for LiveKit's VideoTrackView (io.livekit.android.compose.ui): a plain box where the
// video would be drawn.
package io.livekit.android.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.livekit.android.compose.state.TrackReference

@Composable
fun VideoTrackView(trackReference: TrackReference, modifier: Modifier = Modifier, mirror: Boolean = false) {
    Box(modifier.background(Color(0xFF334155)))
}
