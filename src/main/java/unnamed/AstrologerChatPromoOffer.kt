package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerDiscountOffer

/** A promo price that one astrologer's live chat has for the user. */
class AstrologerChatPromoOffer(
    val astrologerId: String,
    val offer: AstrologerDiscountOffer?,
)
