/*
 * View contract for a closable paywall that renders landing rows and one product item.
 */
package unnamed

import java.util.ArrayList

interface DataView : ClosablePaywallView {

    /** The landing's rows. */
    fun showItems(items: List<LandingItem>)
    fun showItem(item: ProductItem)
}
