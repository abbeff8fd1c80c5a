/*
 * Holds activation flow settings read by Gson, whose SerializedName annotations bind snake_case
 * JSON keys such as is_enabled to these camelCase properties.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ActivationFlowConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("is_cashback_popup_enabled") val isCashbackPopupEnabled: Boolean,
    @SerializedName("gst_tax_percent") val gstTaxPercent: Float,
    @SerializedName("minutes_to_start_chat") val minutesToStartChat: Int,
)
