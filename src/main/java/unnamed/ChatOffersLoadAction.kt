/*
 * Loads the next page of chat offers when the presenter has not finished loading: page 1 advances
 * to 2 before the request.
 */
package unnamed

class ChatOffersLoadAction(private val presenter: ChatPresenter) : () -> Unit {
    override fun invoke() {
        with(presenter) {
            if (!isLoaded) {
                page++
                interactor.getOfferObservable(page)
            }
        }
    }
}
