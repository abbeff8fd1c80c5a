/*
 * Weekly price display config read by Gson: an option name and a nullable list of per-product text
 * attributes.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class PremiumPricePerWeekConfigEntity(
    @SerializedName("option_name") val optionName: String,
    val attributes: List<ProductTextAttribute>?,
) {
    /**
     * Holds one product's price text settings, where the sizes and color are nullable types and
     * the two flags are not.
     */
    class ProductTextAttribute(
        @SerializedName("product_id") val productId: String,
        @SerializedName("is_price_per_week_visible") val isPricePerWeekVisible: Boolean,
        @SerializedName("max_price_text_size") val maxPriceTextSize: Int?,
        @SerializedName("min_price_text_size") val minPriceTextSize: Int?,
        @SerializedName("price_text_color") val color: String?,
        @SerializedName("is_medium") val isMedium: Boolean,
    )
}
