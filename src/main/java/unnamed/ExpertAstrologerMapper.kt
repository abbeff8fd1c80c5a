package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer
import genesis.nebula.module.common.model.astrologer.AstrologerDiscountDisplay
import genesis.nebula.module.common.model.astrologer.AstrologerDiscountOffer
import genesis.nebula.module.common.model.astrologer.AstrologerLanguages
import genesis.nebula.module.common.model.astrologer.AstrologerSpecialization
import kotlin.math.roundToInt

/**
 * The card of an expert in the astrologers lists. [showPromoLabel] shows its discount label, and
 * the live chat's trial minutes are its free minutes. An intro offer for this astrologer shows its
 * discount as the live chat's discount offer. The experts API carries no astrology type, so the
 * card is a western astrologer.
 */
fun Expert.mapAstrologerOffer(
    showPromoLabel: Boolean,
    introOffer: AstrologerIntroOffer?,
    action: ((ScreenAction) -> Unit)?,
): Astrologer {
    val offers = chatOffers.mapTo(ArrayList()) { it.toAstrologerChatOffer() }
    val intro = introOffer?.takeIf { it.astrologerId == id && !it.isUsed && (it.discount ?: 0) > 0 }
    if (intro != null) {
        val index = offers.indexOfFirst { it.type == ChatOfferType.ONLINE }
        if (index >= 0 && offers[index].offer == null) {
            val online = offers[index]
            val discount = intro.discount!!
            offers[index] = online.copy(
                offer = AstrologerDiscountOffer(
                    id = "intro",
                    type = "intro",
                    price = online.price * (100 - discount) / 100,
                    display = AstrologerDiscountDisplay("-$discount%", discount, emptyList()),
                ),
            )
        }
    }
    return Astrologer(
        id = id,
        name = name,
        status = AstrologerStatus.valueOf(status.name),
        astrologyType = AstrologyType.WESTERN,
        imageUrl = imageUrl,
        videoUrl = src,
        slogan = slogan,
        description = description,
        experience = experience,
        rating = rating,
        feedbackCount = feedbackCount,
        chatOffers = offers,
        specializations = specializations.mapTo(ArrayList()) { AstrologerSpecialization(it.id, it.name) },
        focuses = focuses.mapTo(ArrayList()) { AstrologerSpecialization(it.id, it.name) },
        languages = languages.mapTo(ArrayList()) { AstrologerLanguages(it.code, it.name) },
        totalOrders = totalOrders,
        joinedTime = joinedTime,
        showPromoLabel = showPromoLabel,
        isFavourite = favourite,
        freeMinutes = offers.firstOrNull { it.type == ChatOfferType.ONLINE }?.trialMinutes ?: 0,
        isAudioAllowed = audioAllowed,
        supplyType = supply?.type,
        creditsMultiplier = 1,
        capPriceData = null,
        isWebLikeUi = false,
        isNewStatus = false,
        isAudioCallEnabled = audioAllowed,
        action = action,
    )
}

private fun ExpertChatOffer.toAstrologerChatOffer() = AstrologerChatOffer(
    type = ChatOfferType.valueOf(type.name),
    price = discountPrice ?: price,
    trialMinutes = trialMinutes,
    offer = offer?.let { discount ->
        AstrologerDiscountOffer(
            id = discount.id,
            type = discount.type,
            price = discount.price,
            display = discount.display?.let { AstrologerDiscountDisplay(it.text, it.discount.roundToInt(), it.colors) },
        )
    },
)

/**
 * Free minutes on the cards while the free-minutes offer is on: online astrologers keep their
 * trial minutes until the user has had the one-time bonus; everyone else shows none.
 */
fun List<Astrologer>.updateOnlineStatus(balance: UserBalance?) {
    val bonusUsed = balance?.freeMinutesOfferEnabled ?: true
    forEach { astrologer ->
        astrologer.freeMinutes = if (astrologer.status == AstrologerStatus.ONLINE && !bonusUsed) {
            astrologer.chatOffers.firstOrNull { it.type == ChatOfferType.ONLINE }?.trialMinutes ?: 0
        } else {
            0
        }
    }
}

/** Puts each offer card's discount on the live chat of the astrologer it is for. */
fun MutableList<Astrologer>.mergeRemoteOffers(cards: List<AstrologerOffer>) {
    cards.forEach { card ->
        val index = indexOfFirst { it.id == card.astrologerId }
        if (index < 0) return@forEach
        val astrologer = this[index]
        val offers = astrologer.chatOffers.mapTo(ArrayList()) {
            if (it.type == ChatOfferType.ONLINE) it.copy(offer = card.offer) else it
        }
        this[index] = astrologer.copy(chatOffers = offers)
    }
}

/** The card of an expert loaded on its own (by a link, a status refresh), at [creditsMultiplier] credits a dollar. */
fun Expert.toAstrologer(creditsMultiplier: Int): Astrologer =
    mapAstrologerOffer(false, null, null).copy(creditsMultiplier = creditsMultiplier)

/** An expert's availability as the cards show it. */
fun ChatStatus.toAstrologerStatus(): AstrologerStatus = AstrologerStatus.valueOf(name)
