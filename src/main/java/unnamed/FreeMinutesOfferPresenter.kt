/*
 * Presenter contract for the free-minutes offer screen, covering button state, retry, and price
 * and card display.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

interface FreeMinutesOfferPresenter<V> : ViewPresenter<V> {
    fun setButtonsEnabled(enabled: Boolean, isLoading: Boolean)
    fun onRetry()
    fun showPrice(prices: WebPage)
    fun showCard(price: PriceInfo)
}
