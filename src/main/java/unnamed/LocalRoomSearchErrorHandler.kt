/*
 * Forwards a search error to the presenter's view, and does nothing when no view is attached.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class LocalRoomSearchErrorHandler(
    private val presenter: LocalRoomSearchPresenter,
) : Lambda<Unit>(1), Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        presenter.view?.onError(p1)
    }
}
