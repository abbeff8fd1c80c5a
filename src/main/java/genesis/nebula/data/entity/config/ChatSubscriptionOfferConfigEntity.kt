/*
 * Holds a subscription offer from JSON: an enable flag, an offer name, an old price as a Float,
 * and a discount as an Int.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

data class ChatSubscriptionOfferConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("offer_name")
    val offerName: String,

    @SerializedName("old_price")
    val oldPrice: Float,

    @SerializedName("discount")
    val discount: Int,
)
