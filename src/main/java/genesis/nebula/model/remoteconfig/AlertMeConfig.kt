package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build.
 */
class AlertMeConfig(
    @SerializedName("is_collect_email_enabled") val isCollectEmailEnabled: Boolean = false,
    @SerializedName("is_alert_me_enabled") val isAlertMeEnabled: Boolean = false,
    @SerializedName("is_alert_me_frequency_enabled") val isAlertMeFrequencyEnabled: Boolean = false,
)
