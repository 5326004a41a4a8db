package app.api

/**
 * Session data from parseCallJoin; mode defaults to "video" and isCaller defaults to true.
 */
data class CallJoin(
    val callId: Int,
    val room: String,
    val mode: String,
    val isCaller: Boolean,
    val url: String,
    val token: String,
    // clé E2EE — null si absente ou vide
    val e2eeKey: String?,
    val otherName: String,
    val otherInitials: String,
)
