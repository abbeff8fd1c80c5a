/*
 * Gson-mapped intro offer settings: an enabled flag, the old and new product ids, a bonus id,
 * price, credits, discount, display texts and an offer timestamp.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

data class ChatIntroOfferConfig(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("old_product_id")
    val oldProductId: String,
    @SerializedName("new_product_id")
    val productId: String,
    @SerializedName("bonus_id")
    val bonusId: String,
    @SerializedName("offer_price")
    val price: Float,
    @SerializedName("offer_credits")
    val credits: Float,
    val discount: Int,
    val title: String,
    val description: String,
    val image: String,
    @SerializedName("button_title")
    val btnTitle: String,
    @SerializedName("offer_timestamp")
    val offerTimestamp: Int
)
