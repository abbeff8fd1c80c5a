/*
 * Holds one notification group as Gson parses it, with its localized group name and its list of
 * settings.
 */
package genesis.nebula.data.entity.notifications

import com.google.gson.annotations.SerializedName

class NotificationEntity(
    @SerializedName("group_id") val groupId: String,
    @SerializedName("localized_group_name") val localizedGroupName: String,
    val settings: List<NotificationSettingsEntity>,
)
