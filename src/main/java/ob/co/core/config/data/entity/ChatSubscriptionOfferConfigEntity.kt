/*
 * Subscription offer settings parsed from JSON: a switch, the current and previous offer names,
 * and a discount value.
 */
package ob.co.core.config.data.entity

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
