/*
 * Handles a failed load. It hides the view's loading and picks the connection message for an
 * IOException, else the default one. The router then shows a bottom sheet titled with the default
 * error, holding that message and an OK button that runs CompatibilityErrorOkAction, and finally
 * hides its own loading.
 */
package unnamed

import genesis.nebula.R
import java.io.IOException

class CompatibilityLoadErrorHandler(private val view: ChoosePartnerResultPresenter) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        it as Throwable
        view.view?.hideLoading()
        // the message is read without being used
        it.message
        val message = if (it is IOException) {
            view.context.getString(R.string.error_connection)
        } else {
            view.context.getString(R.string.error_default)
        }
        val dialog = BottomSheetInfo(
            view.context.getString(R.string.error_default),
            message,
            DialogButton(view.context.getString(R.string.base_ok), CompatibilityErrorOkAction(view)),
        )

        view.router.showPaywall(dialog)
        view.router.hideLoading()
    }
}
