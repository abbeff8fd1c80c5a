package genesis.nebula.model.remoteconfig

import unnamed.rac

/**
 * isAvailable reads isEnabled. productId comes from "new_product_id", not "old_product_id".
 */
data class ChatIntroOfferConfig(
    @rac("is_enabled")
    val isEnabled: Boolean,
    @rac("old_product_id")
    val oldProductId: String,
    @rac("new_product_id")
    val productId: String,
    @rac("bonus_id")
    val bonusId: String,
    @rac("offer_price")
    val price: Float,
    @rac("offer_credits")
    val credits: Float,
    val discount: Int,
    val title: String,
    val description: String,
    val image: String,
    @rac("button_title")
    val btnTitle: String,
    @rac("offer_timestamp")
    val offerTimestamp: Int
)
