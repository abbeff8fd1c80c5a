/*
 * Shows the price change on the owner's view, or clears it when the value is null; does nothing
 * when there is no view.
 */
package unnamed

class LocationChangeHandler(private val owner: ChatTabPresenter) : Function1<PriceChange?, Unit> {
    override fun invoke(priceChange: PriceChange?) {
        val view = owner.view
        if (priceChange == null) {
            view?.clearPriceChange()
        } else {
            view?.showPriceChange(priceChange)
        }
    }
}
