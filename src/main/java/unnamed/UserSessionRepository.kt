/*
 * Exposes a user and builds a SessionResult from a user and a string.
 */
package unnamed

import genesis.nebula.model.user.User

interface UserSessionRepository : BaseContract {
    val user: User
    fun createSession(user: User, value: String): SessionResult
}
