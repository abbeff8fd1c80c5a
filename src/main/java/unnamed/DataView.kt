package unnamed

import java.util.ArrayList

interface DataView : Closeable2 {

    /**
     * Items arrive as an untyped ArrayList; callers cast the elements.
     */
    fun showItems(items: ArrayList<*>)
    fun showItem(item: ProductItem)
}
