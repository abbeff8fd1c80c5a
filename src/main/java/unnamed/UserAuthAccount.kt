package unnamed

/**
 * The account the user signed in with: its id, whether its email is confirmed, and whether it is
 * an outside (Google) account.
 */
class UserAuthAccount(
    val accountId: String,
    val isEmailConfirmed: Boolean,
    val isExternal: Boolean,
)
