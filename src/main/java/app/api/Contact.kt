/*
 * Holds a contact's details; ChatApi.requestCallJoin sends only its id as "to".
 */
package app.api

data class Contact(
    val id: Int,
    val name: String,
    val email: String,
    val isExternal: Boolean,
    val initials: String,
    val avatar: String?,
    val state: String,
    val label: String,
    val unread: Int,
)
