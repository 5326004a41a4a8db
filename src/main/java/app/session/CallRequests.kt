package app.session

import app.api.CallJoin
import app.api.ChatApi
import app.api.Incoming

/** Declines the incoming call on the server. */
internal fun sendDecline(incoming: Incoming) {
    // Both requests are POSTs with a null body; the id is placed in the path.
    ChatApi.sendRequest("POST", "/calls/${incoming.id}/decline", null)
}

/** Tells the server that the call is over. */
internal fun sendCallEnd(call: CallJoin) {
    ChatApi.sendRequest("POST", "/calls/${call.callId}/end", null)
}
