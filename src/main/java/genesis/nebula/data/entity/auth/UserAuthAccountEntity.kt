/*
 * Account details from the auth response, read by Gson under snake_case keys and mapped to
 * UserAuthAccount.
 */
package genesis.nebula.data.entity.auth

import com.google.gson.annotations.SerializedName

class UserAuthAccountEntity(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("is_email_confirmed")
    val isEmailConfirmed: Boolean,
    @SerializedName("is_external")
    val isExternal: Boolean,
)
