/*
 * Turns a server page of astrologers into domain results: promo banners, base expert pages, or
 * full expert pages. mapPromoOfferBanners walks each astrologer in order and converts its chat
 * offers. For online astrologers only, it asks the caller's suspend lambda how many free minutes
 * remain. It adds a banner when none remain locally but the server still offers some. The two page
 * mappers map every astrologer and the pagination meta.
 */
package ob.co.data.entity.astrologer

import ob.co.data.entity.astrologer.chatoffer.toDomain
import ob.co.data.entity.astrologer.expert.mapExpertBase
import ob.co.data.entity.astrologer.expert.toDomain
import ob.co.data.entity.pagination.toDomain
import unnamed.BaseExpertsPage
import unnamed.ExpertChatOffer
import unnamed.ExpertsPage
import unnamed.PromoOfferBanner

suspend fun AstrologersResponseEntity.mapPromoOfferBanners(
    getAvailableFreeMin: suspend (String, List<ExpertChatOffer>) -> Int,
): List<PromoOfferBanner> = buildList {
    astrologers.forEach { astrologerShortInfoEntity ->
        val chatOffers = astrologerShortInfoEntity.chatOffers.map { chatOffer -> chatOffer.toDomain() }
        // Only the first offer counts; a missing offer, details or free offer gives 0.
        val availableFreeMinOnServer = chatOffers.firstOrNull()?.details?.freeOffer?.minutes ?: 0

        // A null or non-online status skips the astrologer without calling the lambda.
        if (astrologerShortInfoEntity.status == ExpertStatusEntity.ONLINE) {
            val availableFreeMin = getAvailableFreeMin(astrologerShortInfoEntity.id, chatOffers)
            // With the lambda returning 0 and the server 10, a banner is added; a lambda result of
            // 5, or a server value of 0, skips it.
            if (availableFreeMin <= 0 && availableFreeMinOnServer != 0) {
                add(
                    PromoOfferBanner(
                        astrologerId = astrologerShortInfoEntity.id,
                        astrologerName = astrologerShortInfoEntity.name,
                        status = astrologerShortInfoEntity.status.mapExpertStatus(),
                        imageUrl = astrologerShortInfoEntity.imageUrl,
                        supplyType = astrologerShortInfoEntity.supplyType?.type,
                        chatOffers = chatOffers,
                        availableFreeMinOnServer = availableFreeMinOnServer
                    )
                )
            }
        }
    }
}

fun AstrologersResponseEntity.toBaseExpertsPage(): BaseExpertsPage {
    return BaseExpertsPage(
        experts = astrologers.map { entity -> entity.mapExpertBase() },
        meta = meta.toDomain()
    )
}

fun AstrologersResponseEntity.toDomain(): ExpertsPage {
    return ExpertsPage(
        experts = astrologers.map { astrologerResponseEntity -> astrologerResponseEntity.toDomain() },
        meta = meta.toDomain()
    )
}
