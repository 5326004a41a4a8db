// Stand-in for LiveKit's end-to-end encryption options (io.livekit.android.e2ee): keeps the shared
// key; nothing is encrypted.
package io.livekit.android.e2ee

class KeyProvider {
    var sharedKey: String? = null
        private set

    fun setSharedKey(key: String): Boolean {
        sharedKey = key
        return true
    }
}

class E2EEOptions(val keyProvider: KeyProvider = KeyProvider())
