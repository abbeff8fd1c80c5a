/*
 * Request body for email auth; the optional user, split id and analytics data go out under their
 * snake_case JSON keys.
 */
package genesis.nebula.data.entity.auth

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.user.UserRequestEntity

class EmailAuthRequestEntity(
    val email: String,
    val password: String,
    val user: UserRequestEntity?,
    @SerializedName("split_id")
    val splitId: String?,
    @SerializedName("analytic_data")
    val analytic: AuthAnalyticDataEntity?,
)
