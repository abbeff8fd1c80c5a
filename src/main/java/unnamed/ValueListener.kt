/*
 * Presenter contract for selecting a product offer, clearing, and adding web pages.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage

interface ValueListener<V> : ViewPresenter<V> {
    fun onProductSelected(offer: BoundedValue)
    fun clear()
    fun addItem(page: WebPage)
}
