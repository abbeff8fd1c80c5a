package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.entity.user.toEntity
import io.reactivex.functions.Consumer

/**
 * The user made from an invite becomes the app's user: its API token and the user are stored.
 */
class InviteUserConsumer(private val repository: UserRepositoryImpl) : Consumer<CreateUserResponseEntity> {

    override fun accept(created: CreateUserResponseEntity) {
        repository.remoteConfig.saveUserToken(created.token)
        UserRepositoryImpl.saveUser(repository, created.user.toEntity())
    }
}
