/*
 * Holds one message as ChatApi.parseMessage builds it from JSON.
 */
package app.api

data class Msg(
    val id: Int,
    val mine: Boolean,
    val type: String,
    val body: String,
    val at: String,
    val ts: Long,
)
