/*
 * Talks to the chat server over HttpURLConnection and turns its JSON replies into Me, Msg and
 * CallJoin values. Every request goes through sendRequest. It builds the URL, adds the stored
 * bearer token, and either returns the 2xx body text or throws ApiException with a message from
 * extractErrorMessage. requestCallJoin and listMessages pass that text to JSONObject and the parse
 * functions. Those throw JSONException when a required key is missing and fill defaults for the
 * rest.
 */
package app.api

import app.AppPrefs
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/** Client HTTP (messagerie + appels). */
object ChatApi {
    fun extractErrorMessage(
        code: Int,
        body: String,
    ): String = try {
        // A body that is not a JSON object, including an empty string, throws here and yields
        // "Erreur $code".
        val obj = JSONObject(body)
        if (obj.has("message")) {
            obj.getString("message")
        } else if (obj.has("errors")) {
            val errors = obj.getJSONObject("errors")
            // Takes the first string of the array under whichever key the iterator yields first;
            // an empty errors object or empty array throws and falls back to the generic text.
            errors.getJSONArray(errors.keys().next()).getString(0)
        } else {
            "Erreur $code"
        }
    } catch (e: Exception) {
        "Erreur $code"
    }

    fun sendRequest(
        method: String,
        path: String,
        body: JSONObject?,
    ): String {
        val connection =
            URL((System.getProperty("chat.api.url") ?: "https://chat.example/api/v1") + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Values are milliseconds, so 15 s to connect and 20 s to read; a timeout throws
        // SocketTimeoutException, not ApiException.
        connection.setConnectTimeout(15000)
        connection.setReadTimeout(20000)
        connection.setRequestProperty("Accept", "application/json")
        // No Authorization header is sent when prefs hold no "token".
        AppPrefs.prefs.getString("token", null)?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        return try {
            if (body != null) {
                connection.setDoOutput(true)
                connection.setRequestProperty("Content-Type", "application/json")
                val bytes = body.toString().toByteArray(Charsets.UTF_8)
                connection.outputStream.use { it.write(bytes) }
            }
            // Reading responseCode performs the request; network failures propagate unwrapped.
            val code = connection.responseCode
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            // errorStream can be null, which gives "" and so the "Erreur $code" fallback.
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            if (code in 200..299) {
                text
            } else {
                throw ApiException(code, extractErrorMessage(code, text))
            }
        } finally {
            // Runs on both return and throw, so the connection is released either way.
            connection.disconnect()
        }
    }

    fun parseMe(obj: JSONObject): Me {
        return Me(
            id = obj.getInt("id"),
            name = obj.getString("name"),
            email = obj.getString("email"),
            isAdmin = obj.optBoolean("is_admin", false),
            avatar = if (obj.isNull("avatar")) null else obj.optString("avatar", null)?.takeUnless { it.isBlank() },
            initials = obj.optString("initials", "?"),
        )
    }

    fun parseMessage(obj: JSONObject): Msg {
        return Msg(
            id = obj.getInt("id"),
            mine = obj.optBoolean("mine", false),
            type = obj.optString("type", "text"),
            body = obj.optString("body", ""),
            at = obj.optString("at", ""),
            ts = obj.optLong("ts", 0L),
        )
    }

    fun parseCallJoin(obj: JSONObject): CallJoin {
        // A missing "other" object yields otherName "" and otherInitials "?".
        val other = obj.optJSONObject("other") ?: JSONObject()
        return CallJoin(
            callId = obj.getInt("call_id"),
            room = obj.getString("room"),
            mode = obj.optString("mode", "video"),
            isCaller = obj.optBoolean("is_caller", true),
            url = obj.getString("url"),
            token = obj.getString("token"),
            e2eeKey = if (obj.isNull("e2ee_key")) null else obj.optString("e2ee_key", null)?.takeUnless { it.isBlank() },
            otherName = other.optString("name", ""),
            otherInitials = other.optString("initials", "?"),
        )
    }

    /** Asks the server for a call to the contact; mode is "audio" or "video". */
    fun requestCallJoin(contact: Contact, mode: String): CallJoin {
        val body = JSONObject().put("to", contact.id).put("mode", mode)
        return parseCallJoin(JSONObject(sendRequest("POST", "/calls", body)))
    }

    /**
     * Lists the messages of the conversation with contact contactId in the order the server
     * returns them; a missing "messages" array throws.
     */
    fun listMessages(contactId: Int): ArrayList<Msg> {
        val messages = JSONObject(sendRequest("GET", "/messages/$contactId", null)).getJSONArray("messages")
        return ArrayList<Msg>().apply {
            // An empty array gives an empty list.
            for (index in 0..<messages.length()) {
                add(parseMessage(messages.getJSONObject(index)))
            }
        }
    }
}
