/*
 * Posts a body to the contact's endpoint and parses the "message" object that the server returns.
 */
package app.session

import app.api.ChatApi
import app.api.Contact
import app.api.Msg
import org.json.JSONObject

internal suspend fun sendMessage(contact: Contact, body: String): Msg {
    // A contact id of 42 gives "/messages/42".
    val endpoint = "/messages/" + contact.id
    val json = JSONObject().apply {
        put("body", body)
    }
    val response = ChatApi.sendRequest("POST", endpoint, json)
    return ChatApi.parseMessage(JSONObject(response).getJSONObject("message"))
}
