/*
 * Request body for Google auth: the token plus an optional user, split id, analytics data and
 * token type, sent with snake_case JSON keys.
 */
package genesis.nebula.data.entity.auth

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.user.UserRequestEntity

class GoogleAuthRequestEntity(
    val token: String,
    val user: UserRequestEntity?,
    @SerializedName("split_id")
    val splitId: String?,
    @SerializedName("analytic_data")
    val analytic: AuthAnalyticDataEntity?,
    @SerializedName("token_type")
    val tokenType: String?,
)
