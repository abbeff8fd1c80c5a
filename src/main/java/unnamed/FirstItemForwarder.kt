/*
 * Shows the first list element as the view's title, passing null for an empty list; nothing
 * happens when no view is bound.
 */
package unnamed

import kotlin.Unit

class FirstItemForwarder(private val holder: NebulatalkDirectPresenter) :
    Function1<List<*>, Unit> {

    override fun invoke(list: List<*>) {
        holder.view?.showTitle(list.getOrNull(0) as String?)
    }
}
