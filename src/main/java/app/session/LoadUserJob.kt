/*
 * Keeps the view model's contacts, open conversation and pending incoming call in step with the
 * server by polling forever. pullOnce does one round on the IO dispatcher: an occasional presence
 * ping, the contact list, the selected contact's messages, then the incoming call if none is in
 * progress. Any exception makes pullOnce return false. The outer loop waits 3 seconds between
 * pulls and has no exit of its own.
 */
package app.session

import app.api.ChatApi
import app.api.Contact
import app.api.Incoming
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun ChatViewModel.loadUserJob() {
    var ticks = 0

    suspend fun pullOnce(): Boolean {
        return try {
            withContext(Dispatchers.IO) {
                // ticks starts at 0 and rises once before each later pull, so the ping goes with
                // the first pull and every eighth after it (ticks 0, 8, 16), about every 24
                // seconds.
                if (ticks % 8 == 0) {
                    try {
                        ChatApi.sendRequest("POST", "/presence/ping", null)
                    } catch (e: Exception) {
                        // a failed presence ping is ignored
                    }
                }
                val data = ChatApi.sendRequest("GET", "/contacts", null)
                val json = JSONObject(data)
                val arr = json.getJSONArray("contacts")
                val list = mutableListOf<Contact>()
                for (i in 0 until arr.length()) {
                    val o = arr.getJSONObject(i)
                    // Missing optional fields fall back to defaults, and a null or blank avatar
                    // becomes null; a missing id or name throws and fails the whole pull.
                    list.add(
                        Contact(
                            id = o.getInt("id"),
                            name = o.getString("name"),
                            email = o.optString("email", ""),
                            isExternal = o.optBoolean("is_external", false),
                            initials = o.optString("initials", "?"),
                            avatar = if (o.isNull("avatar")) null else o.optString("avatar", null).takeIf { !it.isNullOrBlank() },
                            state = o.optString("state", "offline"),
                            label = o.optString("label", ""),
                            unread = o.optInt("unread", 0),
                        )
                    )
                }
                // The contact list is replaced whole, and only after every entry has parsed.
                contacts.value = list
                selectedContact.value?.let { c -> messages = ChatApi.listMessages(c.id) }
                // Asking only when no call is current or pending keeps an incoming call already
                // shown from being replaced.
                if (currentCall.value == null && incomingCall.value == null) {
                    val incomingText = ChatApi.sendRequest("GET", "/calls/incoming", null)
                    // A blank body or the literal text null means no call is waiting; an object
                    // without a usable id is ignored as well.
                    if (!incomingText.isBlank() && incomingText != "null") {
                        val inc = JSONObject(incomingText)
                        if (inc.has("id") && !inc.isNull("id")) {
                            incomingCall.value = Incoming(
                                id = inc.getInt("id"),
                                mode = inc.optString("mode", "video"),
                                from = inc.optString("from", ""),
                                fromId = inc.optInt("from_id", 0),
                            )
                        }
                    }
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    // polls every 3 seconds; a failed pull is retried on the next tick
    var ok = pullOnce()
    while (true) {
        // A failed pull doesn't end the loop: the flag is reset, so the next pass waits the usual
        // 3 seconds, counts the tick and tries again.
        if (!ok) {
            ok = true
        } else {
            ticks++
            delay(3000)
            ok = pullOnce()
        }
    }
}
