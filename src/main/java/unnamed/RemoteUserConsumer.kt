package unnamed

import genesis.nebula.data.entity.user.UserEntity
import io.reactivex.functions.Consumer

/**
 * The user in force, reloaded from the back end, is stored in place of the old copy.
 */
class RemoteUserConsumer(private val repository: UserRepositoryImpl) : Consumer<UserEntity> {

    override fun accept(user: UserEntity) {
        UserRepositoryImpl.saveUser(repository, user)
    }
}
