/*
 * Models one astrologer card and turns its data into display text: experience and order counts
 * through plural resources, name lists joined with dots, a free-minutes value, and price strings
 * chosen by online status. Prices come from getOnlinePriceFloat or formatPriceByType on
 * chatOffers. getPriceValue uses multiplier 1 in every priced branch, while the action button uses
 * creditsMultiplier. Status, offers, subscription and isFreeMinEnable are mutable, so deepCopy
 * gives callers new offer and item lists they can change without touching the source.
 */
package unnamed

import android.content.Context
import genesis.nebula.R
import java.io.Serializable

data class Astrologer(
    val id: String,
    val name: String,
    var status: AstrologerStatus,
    val astrologyType: AstrologyType,
    val imageUrl: String,
    val videoUrl: String?,
    val slogan: String?,
    val description: String?,
    val experience: Int,
    val rating: Float,
    val feedbackCount: Int,
    var chatOffers: List<ChatOffer>,
    var introOffer: IntroOffer?,
    val specializations: List<NamedItem>,
    val focuses: List<NamedItem>,
    val languages: List<NamedFocus>,
    val totalOrders: Int,
    val joinedTime: Long,
    val showPromoLabel: Boolean,
    var subscription: Subscription,
    val isFavourite: Boolean,
    val cardType: CardType,
    val isOfflineMessenger: Boolean,
    var isFreeMinEnable: Boolean,
    val supplyType: String?,
    val creditsMultiplier: Int,
    @Transient
    var action: ((ScreenAction) -> Unit)?
) : Serializable, Tracked, CarouselListItem {

    // Copies the astrologer together with new instances of its offers and item lists.
    fun deepCopy(): Astrologer = Astrologer(
        id,
        name,
        status,
        astrologyType,
        imageUrl,
        videoUrl,
        slogan,
        description,
        experience,
        rating,
        feedbackCount,
        chatOffers.map { offer ->
            ChatOffer(
                offer.type,
                offer.price,
                offer.duration,
                offer.firstExtra?.let { extra ->
                    OfferExtra(
                        extra.id,
                        extra.title,
                        extra.amount,
                        OfferExtraInfo(extra.info.id, extra.info.count, extra.info.values)
                    )
                },
                offer.secondExtra?.let { extra ->
                    OfferExtra(
                        extra.id,
                        extra.title,
                        extra.amount,
                        OfferExtraInfo(extra.info.id, extra.info.count, extra.info.values)
                    )
                }
            )
        },
        introOffer?.let { IntroOffer(it.id, it.duration) },
        specializations.map { NamedItem(it.id, it.name) },
        focuses.map { NamedItem(it.id, it.name) },
        languages.map { NamedFocus(it.code, it.name) },
        totalOrders,
        joinedTime,
        showPromoLabel,
        subscription,
        isFavourite,
        cardType,
        isOfflineMessenger,
        isFreeMinEnable,
        supplyType,
        creditsMultiplier,
        action
    )

    /**
     * The count picks the plural form and also fills the format argument, so an experience of 5
     * selects the plural for 5 and prints 5.
     */
    fun getExperienceText(context: Context): String {
        return context.resources.getQuantityString(
            R.plurals.astrologer_card_experience,
            experience,
            experience
        )
    }

    /**
     * Each list getter keeps the list's order and returns an empty string for an empty list.
     */
    fun getFocusesText(): String = joinWithDots(focuses.map { it.name })

    fun getLanguagesText(): String = joinWithDots(languages.map { it.name })

    fun getSpecializationsText(): String = joinWithDots(specializations.map { it.name })

    fun getTotalOrdersText(context: Context): String {
        return context.resources.getQuantityString(
            R.plurals.astrologer_card_total_order,
            totalOrders,
            totalOrders
        )
    }

    /**
     * Returns 0 unless the promo label is shown. With free minutes disabled, it prefers
     * getOnlineSecondsInt on the chat offers and falls back to the intro offer's duration when
     * that is null. With them enabled, the chat offers are skipped and only the intro duration, or
     * 0, is used.
     */
    fun getFreeMinutes(): Int {
        if (!showPromoLabel) return 0
        return takeIf { !isFreeMinEnable }
            ?.chatOffers
            ?.getOnlineSecondsInt()
            ?: introOffer?.duration
            ?: 0
    }

    /**
     * Branch order matters: an online astrologer with free minutes shows "0" before any price
     * lookup, and the offline-messenger branch prices an offline astrologer at the ONLINE rate.
     */
    fun getPriceValue(): String = when {
        status == AstrologerStatus.ONLINE && isFreeMinEnable -> "0"
        // Falls back to formatting the ONLINE offer when getOnlinePriceFloat returns null.
        status == AstrologerStatus.ONLINE -> getOnlinePriceFloat(this.chatOffers)
            ?.toPriceText(1) ?: chatOffers.formatPriceByType(
            OfferType.ONLINE,
            1
        )
        isOfflineMessenger -> chatOffers.formatPriceByType(OfferType.ONLINE, 1)
        else -> chatOffers.formatPriceByType(OfferType.OFFLINE, 1)
    }

    fun getActionButtonText(context: Context): String {
        return when (this.cardType) {
            CardType.Vertical -> context.getString(R.string.chat_button)
            // Mirrors getPriceValue's branches but scales prices by creditsMultiplier and picks a
            // button string for each case. Vertical cards show a plain chat label with no price.
            CardType.VerticalWithPrice -> when {
                status == AstrologerStatus.ONLINE && isFreeMinEnable ->
                    context.getString(R.string.general_free_first_chat_button)
                status == AstrologerStatus.ONLINE -> {
                    val priceString = getOnlinePriceFloat(chatOffers)
                        ?.toPriceText(creditsMultiplier)
                        ?: chatOffers.formatPriceByType(OfferType.ONLINE, creditsMultiplier)
                    context.getString(R.string.home_card_button_with_price_min).format(priceString)
                }
                isOfflineMessenger -> {
                    val priceString =
                        chatOffers.formatPriceByType(OfferType.ONLINE, creditsMultiplier)
                    context.getString(R.string.home_card_button_with_price_min).format(priceString)
                }
                else -> {
                    val priceString =
                        chatOffers.formatPriceByType(OfferType.OFFLINE, creditsMultiplier)
                    context.getString(R.string.home_card_button_offline_with_price)
                        .format(priceString)
                }
            }
        }
    }

    companion object {
        /**
         * Puts " · " only between items, so ["Love", "Career"] becomes "Love · Career". An empty
         * first item leaves the builder empty, so the next item gets no separator.
         */
        fun joinWithDots(list: List<String>): String {
            val sb = StringBuilder()
            for (item in list) {
                if (sb.isNotEmpty()) sb.append(" · ")
                sb.append(item)
            }
            return sb.toString()
        }
    }
}
