/*
 * One upsell product id with its old and new USD prices as Floats and a whole-number discount
 * percent, read from snake_case keys.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class UpsellReportsProductConfig(
    @SerializedName("product_id") val productId: String,
    @SerializedName("old_price_usd") val oldPriceUsd: Float,
    @SerializedName("new_price_usd") val newPriceUsd: Float,
    @SerializedName("percent_discount") val percentDiscount: Int,
)
