package app.session

import app.api.CallJoin
import app.api.ChatApi
import app.api.Incoming

/** Declines the incoming call on the server. */
internal fun inboxLoader(detail: Incoming) {
    ChatApi.sendRequest("POST", "/calls/${detail.id}/decline", null)
}

/** Tells the server that the call is over. */
internal fun fetchConversation(conversation: CallJoin) {
    ChatApi.sendRequest("POST", "/calls/${conversation.callId}/end", null)
}
