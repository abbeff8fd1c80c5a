/*
 * Restore data read by Gson from user_id, token and web2app_type; only webToAppType may be null.
 */
package ob.co.data.entity.user

import com.google.gson.annotations.SerializedName

class UserToRestoreDataEntity(
    @SerializedName("user_id")
    val userId: String,
    val token: String,
    @SerializedName("web2app_type")
    val webToAppType: String?
)
