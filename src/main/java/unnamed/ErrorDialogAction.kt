/*
 * Error callback that hides the view's loading state, then shows a bottom sheet whose try-again
 * button runs DialogButtonAction with the same presenter.
 */
package unnamed

import genesis.nebula.R
import java.io.IOException

class ErrorDialogAction(val presenter: CompatibilityTabPresenter) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        presenter.view?.hideLoading()
        error.message
        // IOException picks the internet message; any other error gets the generic message, which
        // is also the sheet's title.
        val dialogMessage = if (error is IOException) {
            presenter.context.getString(R.string.dialog_error_internet)
        } else {
            presenter.context.getString(R.string.dialog_error_message)
        }
        val dialogInfo = BottomSheetInfo(
            title = presenter.context.getString(R.string.dialog_error_message),
            message = dialogMessage,
            button = DialogButton(
                title = presenter.context.getString(R.string.tryAgainButton),
                action = DialogButtonAction(presenter),
            ),
        )
        presenter.router.showSheet(dialogInfo)
    }
}
