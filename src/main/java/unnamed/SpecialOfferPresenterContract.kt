/*
 * Declares a presenter that shows an offer message, refreshes, and binds a web page.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

interface SpecialOfferPresenterContract<V> : ViewPresenter<V> {
    fun showChatMessage(state: ProductOffer)
    fun refresh()
    fun bindScreen(toState: WebPage?)
}
