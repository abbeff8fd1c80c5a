/*
 * Lets a ViewGroup be iterated as a Sequence of Views, creating a new ViewGroupIterator for each
 * iteration.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class ViewGroupChildren(val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> {
        return ViewGroupIterator(group)
    }
}
