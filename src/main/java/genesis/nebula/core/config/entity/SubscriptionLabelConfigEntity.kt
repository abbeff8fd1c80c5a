/*
 * Gson model pairing a product id with a label type; a missing label string leaves type null.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class SubscriptionLabelConfigEntity(
    @SerializedName("product_id")
    val productId: String,
    val type: Type?
) {
    enum class Type {
        @SerializedName("best_offer") BestOffer,
        @SerializedName("hot_deal") HotDeal
    }
}
