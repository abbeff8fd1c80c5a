package genesis.nebula.data.entity.config

import unnamed.hf3

class WebToAppDiscountBalanceCreditsConfigEntity(
    val products: List<BalanceCreditDiscount>,
    @hf3("image_url") val imageUrl: String
) {
    /**
     * Only background, bonusTitle and badgeText may be null; oldPrice is a required Float.
     */
    class BalanceCreditDiscount(
        val id: String,
        val title: String,
        @hf3("background_image_url") val background: String?,
        @hf3("bonus_title") val bonusTitle: String?,
        @hf3("old_price") val oldPrice: Float,
        @hf3("badge_text") val badgeText: String?,
        @hf3("offer_name") val offerName: String,
        @hf3("old_offer_name") val oldOfferName: String
    )
}
