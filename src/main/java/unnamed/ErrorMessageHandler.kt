/*
 * Handles a failed page load. It always hides progress first. It then shows a short message when
 * items are already listed, or a full error view when none are. In both cases an IOException picks
 * the connection variant, either one of the two string resources or ErrorKind.INTERNET, and any
 * other error picks the generic one.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Lambda

class ErrorMessageHandler(private val viewModel: PaginatedListPresenter) : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        error.message
        var view: PaginationView? = this.viewModel.view
        if (view != null) {
            view.hideProgress()
        }

        val isLoaded: Boolean = !this.viewModel.items.isEmpty()
        if (isLoaded) {
            val message: String
            if (error is IOException) {
                message = this.viewModel.context.getString(2131951840)
            } else {
                message = this.viewModel.context.getString(2131951851)
            }

            view = this.viewModel.view
            if (view != null) {
                view.showMessage(message)
            }
        } else if (!isLoaded) {
            val kind: ErrorKind = if (error is IOException) ErrorKind.INTERNET else ErrorKind.UNKNOWN
            val errorView: PaginationView? = this.viewModel.view
            if (errorView != null) {
                errorView.showError(kind)
            }
        }
    }
}
