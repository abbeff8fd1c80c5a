package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.entity.user.toEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.reactivex.functions.Consumer

/**
 * A user the back end created becomes the app's user: its API token and the user are stored.
 */
class CreateUserConsumer(
    private val repository: UserRepositoryImpl,
    private val request: UserRequest,
) : Consumer<BaseResponse<CreateUserResponseEntity>> {

    override fun accept(response: BaseResponse<CreateUserResponseEntity>) {
        repository.remoteConfig.saveUserToken(response.data.token)
        UserRepositoryImpl.saveUser(repository, response.data.user.toEntity())
    }
}
