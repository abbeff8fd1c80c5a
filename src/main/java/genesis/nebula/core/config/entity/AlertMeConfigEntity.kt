/*
 * Holds three alert-me switches read by Gson; each SerializedName binds one snake_case JSON key to
 * its Boolean property.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class AlertMeConfigEntity(
    @SerializedName("is_collect_email_enabled") val isCollectEmailEnabled: Boolean,
    @SerializedName("is_alert_me_enabled") val isAlertMeEnabled: Boolean,
    @SerializedName("is_alert_me_frequency_enabled") val isAlertMeFrequencyEnabled: Boolean,
)
