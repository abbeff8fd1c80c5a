/*
 * Gson model of GST price presentation settings: an on/off flag, an optional display option and a
 * GST percent.
 */
package genesis.nebula.data.entity.config.gstpriceconfig

import com.google.gson.annotations.SerializedName

data class GstPricePresentationConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("display_option")
    val displayOption: GstPriceDisplayOptionConfigEntity?,
    @SerializedName("gst_percent_value")
    val gstPercentValue: Float,
)
