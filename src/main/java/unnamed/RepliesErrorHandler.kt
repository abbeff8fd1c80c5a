/*
 * Bound reference to the presenter's onRequestRepliesError. It first calls refreshItems with null.
 * It then shows one string resource for an IOException and another for any other error, when a
 * view exists.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.FunctionReference

class RepliesErrorHandler(presenter: RepliesPresenter) : FunctionReference(1, presenter, RepliesPresenter::class.java, "onRequestRepliesError", "onRequestRepliesError(Ljava/lang/Throwable;)V", 0), Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val presenter = receiver as RepliesPresenter
        presenter.refreshItems(null)
        if (e is IOException) {
            presenter.view?.showMessage(presenter.context.getString(2131952597))
        } else {
            presenter.view?.showMessage(presenter.context.getString(2131952598))
        }
        e.message
    }
}
