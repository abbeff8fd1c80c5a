/*
 * Handles a failure for AutorefillPresenter. It finishes the screen, then shows the offer with
 * INTERNET for an IOException and UNKNOWN otherwise.
 */
package unnamed

import java.io.IOException

class ErrorCallback11(val owner: AutorefillPresenter) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        val presenter = owner
        val view = presenter.view
        view?.finishScreen()
        e.message

        when (e) {
            is IOException -> {
                val currentView = presenter.view
                currentView?.showOffer(ErrorKind.INTERNET)
            }

            else -> {
                val currentView = presenter.view
                currentView?.showOffer(ErrorKind.UNKNOWN)
            }
        }
    }
}
