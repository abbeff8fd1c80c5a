/*
 * Holds restore data that Gson reads, mapping the user_id and web2app_type keys to camel-case
 * properties.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

class UserToRestoreDataEntity(
    @SerializedName(value = "user_id") val userId: String,
    val token: String,
    @SerializedName(value = "web2app_type") val webToAppType: String?,
)
