package unnamed

import genesis.nebula.data.entity.user.UserEntity
import io.reactivex.functions.Consumer

/**
 * A user looked up by id: when it is the user in force, the fresh copy is stored in its place.
 */
class FoundUserConsumer(
    private val repository: UserRepositoryImpl,
    private val userId: String,
) : Consumer<UserEntity> {

    override fun accept(user: UserEntity) {
        if (repository.getUserId() == userId) {
            UserRepositoryImpl.saveUser(repository, user)
        }
    }
}
