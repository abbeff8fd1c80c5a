package unnamed

/**
 * What a sign-in or sign-up answers: the user, their API token, and which of the two it was.
 */
class AuthResponse(
    val user: User,
    val token: String?,
    val event: AuthType?,
)

