/*
 * Groups an id and a mode with the name and id in from and fromId.
 */
package app.api

data class Incoming(
    val id: Int,
    val mode: String,
    val from: String,
    val fromId: Int,
)
