package unnamed

import genesis.nebula.model.user.User

/**
 * Not a data class, so instances compare by identity.
 */
class UserLocaleKey(
    val id: String,
    val user: User?,
    val locale: String
)
