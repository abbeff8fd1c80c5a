package unnamed

import io.reactivex.SingleSource
import io.reactivex.functions.Function
import genesis.nebula.data.entity.user.UserEntity

/**
 * After a profile update, the user is reloaded from the back end and stored.
 */
class UpdateUserFlatMapper(private val repository: UserRepositoryImpl) : Function<Unit, SingleSource<UserEntity>> {

    override fun apply(result: Unit): SingleSource<UserEntity> {
        val id = requireNotNull(repository.getUserId()) { "No user is stored" }
        return repository.userRemote.api.getUserInfo(id).map(UserResponseMapper).doOnSuccess(RemoteUserConsumer(repository))
    }
}
