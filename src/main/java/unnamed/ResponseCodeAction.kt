package unnamed

import genesis.nebula.R
import java.io.IOException

/** A comment that could not be sent: the field is usable again and a pop-up says why. */
class ResponseCodeAction(private val view: MessageSendPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        view.view?.setLoaderVisible(false)
        val message = if (error is IOException) R.string.alert_internetError_title else R.string.alert_unexpectedError_title
        view.showErrorDialog(view.context.getString(R.string.alert_oops_title), view.context.getString(message))
    }
}
