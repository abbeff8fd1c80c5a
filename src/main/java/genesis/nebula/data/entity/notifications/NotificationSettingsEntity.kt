/*
 * Holds one notification setting, with snake_case JSON keys mapped to its title and three boolean
 * flags.
 */
package genesis.nebula.data.entity.notifications

import com.google.gson.annotations.SerializedName

class NotificationSettingsEntity(
    val id: String,
    @SerializedName("localized_title") val localizedTitle: String,
    @SerializedName("is_toggle_active") val isToggleActive: Boolean,
    @SerializedName("is_setting_active") val isSettingActive: Boolean,
    @SerializedName("is_global") val isGlobal: Boolean,
)
