/*
 * Fetches one call's status with a GET on its path, falling back to ringing when the reply has no
 * status.
 */
package app.call.ui

import app.api.CallJoin
import app.api.ChatApi
import org.json.JSONObject

internal class CallStatusRequest(private val call: CallJoin) {
    suspend operator fun invoke(): String {
        val json = ChatApi.sendRequest("GET", "/calls/${call.callId}", null)
        return JSONObject(json).optString("status", "ringing")
    }
}
