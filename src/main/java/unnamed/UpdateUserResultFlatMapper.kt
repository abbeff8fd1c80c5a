package unnamed

import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.toDomain
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The reloaded user as the update's answer, with the token the app holds.
 */
class UpdateUserResultFlatMapper(private val repository: UserRepositoryImpl) : Function<UserEntity, SingleSource<AuthResponse>> {

    override fun apply(user: UserEntity): SingleSource<AuthResponse> =
        Single.just(AuthResponse(user.toDomain(), repository.preferences.sharedPreferences.getString("userToken", null), null))
}
