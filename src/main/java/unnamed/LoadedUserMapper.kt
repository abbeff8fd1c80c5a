package unnamed

import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.toDomain
import io.reactivex.functions.Function

/**
 * The first user found; with none, the Single fails with NoSuchElementException.
 */
object LoadedUserMapper : Function<List<UserEntity>, User> {

    override fun apply(users: List<UserEntity>): User = users.first().toDomain()
}
