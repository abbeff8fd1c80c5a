/*
 * Holds activation flow settings that Gson fills from snake_case JSON keys, kept as read-only
 * constructor properties.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only minutesToStartActivationSession is declared nullable among these fields.
 */
internal class ActivationFlowConfigEntity(
  @SerializedName("is_enabled")
  val isEnabled: Boolean,
  @SerializedName("is_cashback_popup_enabled")
  val isCashbackPopupEnabled: Boolean,
  @SerializedName("gst_tax_percent")
  val gstTaxPercent: Float,
  @SerializedName("minutes_to_start_chat")
  val minutesToStartChat: Int,
  @SerializedName("minutes_to_start_activation_session")
  val minutesToStartActivationSession: Int?
)
