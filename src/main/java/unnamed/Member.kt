package unnamed

/**
 * A row of LegacyDatabase's user table: one user known to the app, such as a friend.
 */
data class Member(
    val id: String,
    val firstName: String,
    val avatar: String?,
    val fcm: String?,
    val variant: Int,
    val role: String,
    val status: String,
    val lastName: String?,
    val transmittingUserId: String?,
    val publicKey: String?,
    val email: String?,
    val pin: Int,
)
