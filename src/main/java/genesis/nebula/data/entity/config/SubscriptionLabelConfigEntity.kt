/*
 * Gson model that ties a product id to an optional label type, either best offer or hot deal,
 * parsed from its JSON names.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class SubscriptionLabelConfigEntity(
    @SerializedName("product_id")
    val productId: String,
    val type: Type?,
) {

    enum class Type {
        @SerializedName("best_offer")
        BestOffer,

        @SerializedName("hot_deal")
        HotDeal
    }
}
