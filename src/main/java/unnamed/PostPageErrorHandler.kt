/*
 * Bound reference to PostDetailPresenter.onRequestPostPageError that reports a failed post page
 * request. It always hides progress first. Then p0 chooses a full error screen over a toast, and
 * whether p1 is an IOException chooses the internet variant over the generic one. For example,
 * p0=false with an IOException shows a toast from the first string resource, while p0=true with
 * any other error shows the UNKNOWN error screen.
 */
package unnamed

import java.io.IOException

class PostPageErrorHandler(receiver: Any?) :
    BoundFunctionReference(2, receiver, PostDetailPresenter::class.java, "onRequestPostPageError", "onRequestPostPageError(ZLjava/lang/Throwable;)V", 0), Function2<Boolean, Throwable, Unit> {

    override fun invoke(p0: Boolean, p1: Throwable) {
        val presenter: BasePresenter = receiver as PostDetailPresenter
        // presenter.view may be null, for example after detach; every branch reads it again and
        // skips the UI call when it is null.
        val view = presenter.view as PostDetailView?
        if (view != null) {
            view.hideProgress()
        }
        if (p1 is IOException) {
            if (p0) {
                val errorView = presenter.view as PostDetailView?
                if (errorView != null) {
                    errorView.showErrorScreen(ErrorType.INTERNET)
                }
            } else {
                val errorView = presenter.view as PostDetailView?
                if (errorView != null) {
                    val text = presenter.getContext().getString(2131952597)
                    errorView.showToast(text)
                }
            }
        } else if (p0) {
            val errorView = presenter.view as PostDetailView?
            if (errorView != null) {
                errorView.showErrorScreen(ErrorType.UNKNOWN)
            }
        } else {
            val errorView = presenter.view as PostDetailView?
            if (errorView != null) {
                val text = presenter.getContext().getString(2131952598)
                errorView.showToast(text)
            }
        }
        p1.message
    }
}
