/*
 * Gson entity holding two countdown durations in seconds and an optional product id whose
 * constructor default is null.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class PremiumTimerEntity(
    val seconds: Long,
    @SerializedName("special_offer_seconds")
    val specialOfferSeconds: Long,
    @SerializedName("product_id")
    val productId: String? = null,
)
