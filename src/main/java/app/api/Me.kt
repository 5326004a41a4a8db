/*
 * Holds the account profile that ChatApi.parseMe builds from JSON.
 */
package app.api

data class Me(
    val id: Int,
    val name: String,
    val email: String,
    val isAdmin: Boolean,
    val avatar: String?,
    val initials: String,
)
