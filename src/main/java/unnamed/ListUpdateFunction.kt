/*
 * Stores the received offers on the presenter, then has it refresh the astrologer status.
 */
package unnamed

class ListUpdateFunction(
    val presenter: DescriptionPresenter,
) : (List<Offer>) -> Unit {
    override fun invoke(offers: List<Offer>) {
        presenter.offers = offers
        presenter.updateAstrologerStatus()
    }
}
