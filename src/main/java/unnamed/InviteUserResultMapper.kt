package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.entity.user.toDomain
import genesis.nebula.data.entity.user.toEntity
import io.reactivex.functions.Function

/**
 * The user made from an invite as a sign-up's answer.
 */
object InviteUserResultMapper : Function<CreateUserResponseEntity, AuthResponse> {

    override fun apply(created: CreateUserResponseEntity): AuthResponse =
        AuthResponse(created.user.toEntity().toDomain(), created.token, AuthType.SIGN_UP)
}
