/*
 * Maps each promo offer to an astrologer id and display info, stores the result as the presenter's
 * cards, merges it into the presenter's items, then calls showItems.
 */
package unnamed

internal class ChatMessagesHandler(private val presenter: BaseListPresenter<OffersView, *>) :
    (List<AstrologerChatPromoOffer>) -> Unit {
    override fun invoke(list: List<AstrologerChatPromoOffer>) {
        val offers = list.map {
            AstrologerOffer(it.astrologerId, it.offer.toDisplayInfo())
        }
        presenter.cards = offers
        presenter.items.mergeRemoteOffers(offers)
        presenter.showItems()
    }
}
