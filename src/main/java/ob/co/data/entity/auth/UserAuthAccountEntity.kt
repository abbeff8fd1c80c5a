/*
 * Auth account record whose fields Gson maps from snake_case JSON keys.
 */
package ob.co.data.entity.auth

import com.google.gson.annotations.SerializedName

internal class UserAuthAccountEntity(

    @SerializedName("account_id")
    val accountId: String,

    @SerializedName("is_external")
    val isExternal: Boolean
)
