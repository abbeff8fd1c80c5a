/*
 * Describes a chat intro offer as Gson reads it, binding snake_case keys to renamed properties.
 * Discount, title, description and image use their property names as keys.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

data class ChatIntroOfferConfigEntity(
    @SerializedName(value = "is_enabled")
    val isEnabled: Boolean,
    @SerializedName(value = "old_product_id")
    val oldProductId: String,
    @SerializedName(value = "new_product_id")
    val productId: String,
    @SerializedName(value = "bonus_id")
    val bonusId: String,
    @SerializedName(value = "offer_price")
    val price: Float,
    @SerializedName(value = "offer_credits")
    val credits: Float,
    val discount: Int,
    val title: String,
    val description: String,
    val image: String,
    @SerializedName(value = "button_title")
    val btnTitle: String,
    @SerializedName(value = "offer_timestamp")
    val offerTimestamp: Int,
)
