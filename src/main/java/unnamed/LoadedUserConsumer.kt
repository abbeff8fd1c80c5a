package unnamed

import genesis.nebula.data.entity.user.UserEntity
import io.reactivex.functions.Consumer

/**
 * The first user found becomes the user in force.
 */
class LoadedUserConsumer(private val repository: UserRepositoryImpl) : Consumer<List<UserEntity>> {

    override fun accept(users: List<UserEntity>) {
        users.firstOrNull()?.let { repository.cache.user = it }
    }
}
