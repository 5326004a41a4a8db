/*
 * Posts the trimmed email, the password and a device tag, saves the returned token in preferences
 * and parses the returned user.
 */
package app.session

import app.AppPrefs
import app.api.ChatApi
import app.api.Me
import org.json.JSONObject

internal suspend fun loginRequest(email: String, password: String): Me {
    // Only the email is trimmed; the password is sent exactly as typed.
    val trimmedEmail = email.trim()
    val body = JSONObject().apply {
        put("email", trimmedEmail)
        put("password", password)
        put("device", "android")
    }
    val response = ChatApi.sendRequest("POST", "/login", body)
    val json = JSONObject(response)
    val token = json.getString("token")
    AppPrefs.prefs.edit().apply {
        if (token == null) {
            remove("token")
        } else {
            putString("token", token)
        }
        // apply() writes the edits asynchronously.
        apply()
    }
    return ChatApi.parseMe(json.getJSONObject("user"))
}
