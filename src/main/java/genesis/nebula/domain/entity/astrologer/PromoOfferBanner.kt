package genesis.nebula.domain.entity.astrologer

import unnamed.ExpertAvailability
import unnamed.ExpertChatOffer

/** A banner offering a paid chat with an online expert; price is the chat's price in cents. */
data class PromoOfferBanner(
    val id: String,
    val name: String,
    val status: ExpertAvailability,
    val imageUrl: String,
    val productId: String?,
    val chatOffers: List<ExpertChatOffer>,
    val price: Int,
)
