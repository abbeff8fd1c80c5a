/*
 * Function that renders the holder's profile on the presenter's view, and does nothing while that
 * view is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class OfferActionHandler(val presenter: MessageSendPresenter) : Lambda<Unit>(1), Function1<ProfileHolder, Unit> {
    override fun invoke(p1: ProfileHolder) {
        presenter.view?.renderState(p1.profile)
    }
}
