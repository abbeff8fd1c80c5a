package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * A created user is synced on the back end before the creation completes.
 */
class CreateUserFlatMapper(
    private val repository: UserRepositoryImpl,
) : Function<BaseResponse<CreateUserResponseEntity>, SingleSource<CreateUserResponseEntity>> {

    override fun apply(response: BaseResponse<CreateUserResponseEntity>): SingleSource<CreateUserResponseEntity> =
        repository.userRemote.api.syncUser(response.data.userId).map { response.data }
}
