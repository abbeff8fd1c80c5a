/*
 * Turns a created user into a sign-up answer: the user is mapped to its entity and then its domain
 * form, then paired with the returned token and AuthType.SIGN_UP. The result is wrapped in
 * Single.just, so a flatMap can take it.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.entity.user.toDomain
import genesis.nebula.data.entity.user.toEntity
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * The created user as a sign-up's answer: the user, its token.
 */
class CreateUserResultFlatMapper(
    private val repository: UserRepositoryImpl,
) : Function<CreateUserResponseEntity, SingleSource<AuthResponse>> {

    override fun apply(created: CreateUserResponseEntity): SingleSource<AuthResponse> =
        Single.just(AuthResponse(created.user.toEntity().toDomain(), created.token, AuthType.SIGN_UP))
}
