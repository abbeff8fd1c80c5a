/*
 * Holds GST price presentation settings parsed by Gson; the display option is nullable, so a
 * missing key leaves it null.
 */
package genesis.nebula.core.config.entity.gstpriceconfig

import com.google.gson.annotations.SerializedName

data class GstPricePresentationConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("display_option")
    val displayOption: GstPriceDisplayOptionConfigEntity?,
    @SerializedName("gst_percent_value")
    val gstPercentValue: Float,
)
