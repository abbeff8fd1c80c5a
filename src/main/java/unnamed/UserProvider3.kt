/*
 * Declares a source that returns a non-null User each time it is asked.
 */
package unnamed

import genesis.nebula.model.user.User

interface UserProvider3 {
    fun getUser(): User
}
