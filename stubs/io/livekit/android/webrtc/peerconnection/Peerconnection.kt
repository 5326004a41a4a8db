// Stand-in for LiveKit's WebRTC thread utilities (io.livekit.android.webrtc.peerconnection): there is
// no RTC thread, so a block meant for it runs on the caller's thread.
package io.livekit.android.webrtc.peerconnection

class RTCThreadToken

object RTCThreadUtilsKt {
    @JvmStatic
    fun a(token: RTCThreadToken, block: () -> Any?) {
        block()
    }
}
