/*
 * One notification setting read by Gson, with snake_case keys for the localized title and its
 * three boolean flags.
 */
package ob.co.data.entity.notifications

import com.google.gson.annotations.SerializedName

class NotificationSettingsEntity(
    val id: String,
    @SerializedName("localized_title") val localizedTitle: String,
    @SerializedName("is_toggle_active") val isToggleActive: Boolean,
    @SerializedName("is_setting_active") val isSettingActive: Boolean,
    @SerializedName("is_global") val isGlobal: Boolean
)
