/*
 * Fetches the signed-in user from the nested "user" object; request and parse errors reach the
 * caller.
 */
package app.session

import app.api.ChatApi
import app.api.Me
import org.json.JSONObject

internal suspend fun fetchCurrentUser(): Me {
    val response = ChatApi.sendRequest("GET", "/me", null)
    val json = JSONObject(response)
    return ChatApi.parseMe(json.getJSONObject("user"))
}
