/*
 * Maps a Throwable to a localized message and shows it on the presenter's view when one is
 * attached. Any IOException subtype gets the no-connection string, and every other error gets the
 * generic one.
 */
package unnamed

import genesis.nebula.R
import java.io.IOException

class ErrorMessageHandler2(private val screen: AstrologerProfilePresenter) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        error.message
        val errorTitle = if (error is IOException) {
            screen.context.getString(R.string.common_has_no_connection)
        } else {
            screen.context.getString(R.string.common_oops_something_went_wrong)
        }
        // The view is nullable, and with no view attached the message is not shown.
        screen.view?.onMessage(errorTitle)
    }
}
