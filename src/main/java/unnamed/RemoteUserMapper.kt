package unnamed

import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.toDomain
import io.reactivex.functions.Function

/**
 * The reloaded user, as the app's user.
 */
object RemoteUserMapper : Function<UserEntity, User> {

    override fun apply(user: UserEntity): User = user.toDomain()
}
