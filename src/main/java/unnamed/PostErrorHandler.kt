/*
 * Bound reference to PostDetailPresenter.onPostError. If a view is attached, it shows one string
 * resource for an IOException and another for any other throwable.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.FunctionReferenceImpl

class PostErrorHandler(presenter: PostDetailPresenter) :
        FunctionReferenceImpl(1, presenter, PostDetailPresenter::class.java, "onPostError", "onPostError(Ljava/lang/Throwable;)V", 0),
        (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val presenter: PostDetailPresenter = receiver as PostDetailPresenter
        if (error !is IOException) {
            presenter.view?.showMessage(presenter.context.getString(2131951851))
        } else {
            presenter.view?.showMessage(presenter.context.getString(2131951840))
        }
        val message = error.message
    }
}
