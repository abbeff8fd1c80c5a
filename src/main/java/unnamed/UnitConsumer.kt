/*
 * A function that takes a User and does nothing with it.
 */
package unnamed

import genesis.nebula.model.user.User

object UnitConsumer: (User) -> Unit {
    override fun invoke(user: User) {}
}
