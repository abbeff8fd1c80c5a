package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The user made from an invite is synced on the back end before the step completes.
 */
class InviteUserFlatMapper(
    private val repository: UserRepositoryImpl,
) : Function<CreateUserResponseEntity, SingleSource<CreateUserResponseEntity>> {

    override fun apply(created: CreateUserResponseEntity): SingleSource<CreateUserResponseEntity> =
        repository.userRemote.api.syncUser(created.userId).map { created }
}
