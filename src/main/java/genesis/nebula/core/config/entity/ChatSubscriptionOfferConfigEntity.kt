/*
 * Holds chat subscription offer settings parsed by Gson: an enable flag, the current and old offer
 * names, and an integer discount.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

data class ChatSubscriptionOfferConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("offer_name")
    val offerName: String,

    @SerializedName("old_offer_name")
    val oldOfferName: String,

    @SerializedName("discount")
    val discount: Int,
)
