/*
 * Remote config naming an option and listing per-product styling for the weekly price text; the
 * attributes list itself may be null.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class PremiumPricePerWeekConfig(
    @SerializedName(value = "option_name")
    val optionName: String,
    val attributes: List<ProductTextAttribute>?,
) {
    /**
     * Keyed by product_id; the min and max text sizes and the color string are optional, while
     * isPricePerWeekVisible and isMedium are required.
     */
    class ProductTextAttribute(
        @SerializedName(value = "product_id")
        val productId: String,
        @SerializedName(value = "is_price_per_week_visible")
        val isPricePerWeekVisible: Boolean,
        @SerializedName(value = "max_price_text_size")
        val maxPriceTextSize: Int?,
        @SerializedName(value = "min_price_text_size")
        val minPriceTextSize: Int?,
        @SerializedName(value = "price_text_color")
        val color: String?,
        @SerializedName(value = "is_medium")
        val isMedium: Boolean,
    )
}
