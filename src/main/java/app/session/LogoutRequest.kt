package app.session

import app.AppPrefs
import app.api.ChatApi

internal fun logoutRequest() {
    // A failed logout call is ignored; the local session is cleared anyway.
    try {
        ChatApi.sendRequest("POST", "/logout", null)
    } catch (_: Exception) {
    }
    // Runs after the request, so a later request no longer carries the stored token.
    AppPrefs.prefs.edit().clear().apply()
}
