package unnamed

import genesis.nebula.data.entity.user.UserEntity
import io.reactivex.functions.Predicate

/**
 * Lets through a source's users only when it has any.
 */
object UserFilter : Predicate<List<UserEntity>> {

    override fun test(users: List<UserEntity>): Boolean = users.isNotEmpty()
}
