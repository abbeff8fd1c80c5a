/*
 * Forwards a load failure to the presenter's view, and does nothing when no view is attached.
 */
package unnamed

import kotlin.Unit

class LoadErrorHandler(private val presenter: NebulatalkDataSource) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        presenter.view?.onFailure(it)
    }
}
