/*
 * Gson model of one notification group, with its id, localized name and settings.
 */
package ob.co.data.entity.notifications

import com.google.gson.annotations.SerializedName

class NotificationEntity(
    @SerializedName("group_id") val groupId: String,
    @SerializedName("localized_group_name") val localizedGroupName: String,
    val settings: List<NotificationSettingsEntity>
)
