// Stand-in for LiveKit's track types (io.livekit.android.room.track): the sources only.
package io.livekit.android.room.track

abstract class Track {
    enum class Source { CAMERA, MICROPHONE, SCREEN_SHARE, UNKNOWN }
}
