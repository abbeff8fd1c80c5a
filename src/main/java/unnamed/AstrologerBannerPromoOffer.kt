/*
 * Describes one astrologer shown in a banner promo, with a callback that takes the offer itself.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer

data class AstrologerBannerPromoOffer(
    val id : String,
    val name : String,
    val status : AstrologerStatus,
    val imageUrl : String,
    val supplyType : String?,
    val chatOffers : List<AstrologerChatOffer>,
    val onlineDiscountPercent : Int,
    val action : (offer: AstrologerBannerPromoOffer) -> Unit
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; null until assigned.
     */
    var position: Int? = null
}
