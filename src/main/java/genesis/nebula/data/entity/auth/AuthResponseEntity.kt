/*
 * Models the auth response: an optional account, the user, and an optional event whose JSON
 * strings sign-in and sign-up Gson maps onto the enum constants.
 */
package genesis.nebula.data.entity.auth

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.user.UserInfoEntity

class AuthResponseEntity(
    val account: UserAuthAccountEntity?,
    val user: UserInfoEntity,
    val event: AuthTypeEntity?,
) {

    enum class AuthTypeEntity {

        @SerializedName("sign-in")
        SIGN_IN,

        @SerializedName("sign-up")
        SIGN_UP
    }
}
