package unnamed

import java.util.ArrayList

interface DataView : Closeable2 {

    /** The landing's rows. */
    fun showItems(items: List<LandingItem>)
    fun showItem(item: ProductItem)
}
