/*
 * Gson-mapped alert-me settings made of three separate boolean flags, each bound to its own
 * snake_case JSON key.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class AlertMeConfigEntity(
  @SerializedName("is_collect_email_enabled")
  val isCollectEmailEnabled: Boolean,
  @SerializedName("is_alert_me_enabled")
  val isAlertMeEnabled: Boolean,
  @SerializedName("is_alert_me_frequency_enabled")
  val isAlertMeFrequencyEnabled: Boolean
)
