package unnamed

import android.os.Bundle
import genesis.nebula.module.common.model.WebPage

/** The chat sales screen's presenter: its links open web pages and its close leaves the screen. */
interface ChatSalesPresenter<in V> {
    fun bind(view: V, arguments: Bundle?)
    fun unbindView()
    fun addItem(page: WebPage)
    fun clear()
    /** The action button: buys the product checked in the screen's stack. */
    fun onProductSelected(product: BoundedValue)
}
