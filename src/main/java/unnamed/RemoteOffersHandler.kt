/*
 * Sets the remote offer matching the presenter's astrologer as prioritizedOffer on that
 * astrologer's online offer, or null when none matches, then refreshes offers.
 */
package unnamed

class RemoteOffersHandler(private val viewModel: LiveChatPresenter) : (List<AstrologerChatPromoOffer>) -> Unit {
    override fun invoke(remoteOffers: List<AstrologerChatPromoOffer>) {
        val remoteOffer = remoteOffers.find { it.astrologerId == viewModel.getAstrologer().id }?.offer?.let { EntityMappers.mapOffer(it) }
        // toMutableList copies only the list, so the offer object found here is the astrologer's
        // own and is changed in place.
        val onlineOffer = viewModel.getAstrologer().offers.toMutableList().find { it.type == AvailabilityStatus.ONLINE }
        onlineOffer?.prioritizedOffer = remoteOffer
        viewModel.updateOffers(false)
    }
}
