/*
 * Auth reply with an optional account and event; Gson maps the event strings "sign-in" and
 * "sign-up" to SIGN_IN and SIGN_UP.
 */
package ob.co.data.entity.auth

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.user.UserInfoEntity

class AuthResponseEntity(
    val account: UserAuthAccountEntity?,
    val user: UserInfoEntity,
    val event: AuthTypeEntity?
) {

    enum class AuthTypeEntity {

        @SerializedName("sign-in")
        SIGN_IN,

        @SerializedName("sign-up")
        SIGN_UP
    }
}
