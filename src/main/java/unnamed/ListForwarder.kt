/*
 * Forwards each received list to the presenter's view. Nothing happens while the view is null.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

class ListForwarder(private val presenter: PaginatedListPresenter) : Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) {
        presenter.view?.showList(it)
    }
}
