/*
 * Callback that picks the value for the owner's currentPage when a feed result arrives, then calls
 * the owner's updateProfile.
 */
package unnamed

internal class SelectedPriceUpdater(val owner: DescriptionPresenter) : Function1<FeedResult, Unit> {
    override fun invoke(result: FeedResult) {
        val owner = this.owner
        // The configured price applies unless the astrologer's chat offer has zero trial minutes
        val useConfigPrice = owner.interactor.isChatOfferEnabled() &&
            EntityMappers.findChatOffer(owner.astrologer.chatOffers)?.trialMinutes != 0

        // If no chat offer is found, the safe call gives null, and null != 0 is true, so the
        // configured value is used. With the interactor's offer disabled, or an offer with zero
        // trial minutes, the value is computed from the astrologer's offers and the feed result.
        val price: Int
        if (useConfigPrice) {
            price = owner.config.chatOfferConfig.value.toInt()
        } else {
            val astrologer = owner.astrologer
            price = ResourceUtils.calculateMinutesLeft(astrologer.chatOffers, astrologer.astrologerId, result)
        }

        owner.currentPage = price
        owner.updateProfile()
    }
}
