// Stand-in for LiveKit's bitmap frame capturer (io.livekit.android.room.track.video): the compiled
// helper that deferred tasks call; no frame is captured.
package io.livekit.android.room.track.video

import android.graphics.Bitmap

class BitmapFrameCapturer {
    companion object {
        @JvmStatic
        fun b(capturer: BitmapFrameCapturer, bitmap: Bitmap) {}
    }
}
