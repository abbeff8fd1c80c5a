/*
 * Turns one astrologers response into domain objects: a lightweight page of base experts, a full
 * page of experts, or a list of promo banners. Both page builders keep the response's order and
 * build pagination from the same meta. The banner builder maps each astrologer's chat offers once.
 * It reuses that list to pick the offer, to ask the caller's lambda for free minutes, and to fill
 * the banner.
 */
package genesis.nebula.data.entity.astrologer

import genesis.nebula.data.entity.astrologer.chatoffer.toDomain
import genesis.nebula.data.entity.astrologer.expert.mapExpertBase
import genesis.nebula.data.entity.astrologer.expert.toDomain
import genesis.nebula.data.entity.pagination.toDomain
import genesis.nebula.domain.entity.astrologer.BaseExpertsPage
import genesis.nebula.domain.entity.astrologer.ExpertsPage
import genesis.nebula.domain.entity.astrologer.PromoOfferBanner
import genesis.nebula.domain.entity.astrologer.chatoffer.ChatOffers
import unnamed.ExpertChatOffer

fun AstrologersResponseEntity.toBaseExpertsPage(): BaseExpertsPage {
    return BaseExpertsPage(
        experts = astrologers.map { it.mapExpertBase() },
        pagination = meta.toDomain()
    )
}

fun AstrologersResponseEntity.toDomain(): ExpertsPage {
    return ExpertsPage(
        experts = astrologers.map { it.toDomain() },
        pagination = meta.toDomain()
    )
}

// Banners are built only for online experts with a priced offer and no free minutes left.
suspend fun AstrologersResponseEntity.mapPromoOfferBanners(
    getAvailableFreeMin: suspend (String, List<ExpertChatOffer>) -> Int
): List<PromoOfferBanner> {
    return buildList {
        astrologers.forEach { astrologer ->
            val chatOffers = astrologer.chatOffers.map { it.toDomain() }
            val offer = ChatOffers.selectOffer(chatOffers)
            // A missing offer, price info or price gives 0, which the check below treats like a
            // free offer and skips.
            val priceAmount = offer?.priceInfo?.price?.amount ?: 0
            if (astrologer.status == ExpertStatusEntity.ONLINE) {
                // The suspend lookup runs only for online experts, so offline ones never trigger
                // it.
                val availableFreeMin = getAvailableFreeMin(astrologer.id, chatOffers)
                // For example, 0 free minutes and price 5 add a banner, while 3 free minutes or
                // price 0 add none.
                if (availableFreeMin <= 0 && priceAmount != 0) {
                    add(
                        PromoOfferBanner(
                            id = astrologer.id,
                            name = astrologer.name,
                            status = astrologer.status.mapExpertStatus(),
                            imageUrl = astrologer.imageUrl,
                            productId = astrologer.supplyType?.type,
                            chatOffers = chatOffers,
                            price = priceAmount,
                        )
                    )
                }
            }
        }
    }
}
