package unnamed

import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.toDomain
import io.reactivex.functions.Function

/**
 * The user looked up, under the id it was asked for.
 */
class FoundUserMapper(private val userId: String) : Function<UserEntity, User> {

    override fun apply(user: UserEntity): User {
        user.id = userId
        return user.toDomain()
    }
}
