/*
 * Sets an astrologer profile screen's reviewCount from a feed result, then loads the astrologer
 * details.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ProgressCalculator(
    val screen: AstrologerProfilePresenter
) : Lambda<Unit>(1), (FeedResult) -> Unit {
    override fun invoke(result: FeedResult) {
        val screen = screen

        val isLiveOffer = screen.interactor.isFreeOfferAvailable

        // The configured value applies unless the chat offer has zero trial minutes
        val isAvailable = if (isLiveOffer) {
            val chatOffer = EntityMappers.toChatOffer(screen.astrologer.chatOffers)
            // A null chat offer gives null, which is not 0, so a missing offer still counts as
            // available.
            chatOffer?.trialMinutes != 0
        } else {
            false
        }

        screen.reviewCount = if (isAvailable) {
            screen.config.chatOfferConfig.value.toInt()
        } else {
            ResourceUtils.calculateMinutesLeft(
                screen.astrologer.chatOffers,
                screen.astrologer.locale,
                result
            )
        }
        // Details load only after reviewCount has been set.
        screen.loadAstrologerDetails()
    }
}
