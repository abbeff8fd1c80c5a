/*
 * Turns a failure into a user-facing message on the presenter's view.
 */
package unnamed

import genesis.nebula.R
import java.io.IOException

class CommentErrorFunction(
    private val view: PostDetailPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(data: Throwable) {
        // IOException and its subtypes get the connection-error text, and any other Throwable gets
        // the generic one; nothing shows when getViewState() returns null.
        when (data) {
            is IOException -> view.getViewState()?.showMessage(view.getContext().getString(R.string.error_internetConnection))
            else -> view.getViewState()?.showMessage(view.getContext().getString(R.string.error_somethingWentWrong))
        }
        data.message
    }

}
