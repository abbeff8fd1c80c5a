/*
 * Error callback for the astrologers tab presenter. It first shows content and hides the refresh
 * indicator. When no astrologers are loaded, it replaces the screen with a full error: INTERNET
 * for an IOException, UNKNOWN otherwise. When a list is already shown, it keeps the list and shows
 * a toast instead, with a different string for each case.
 */
package unnamed

import java.io.IOException

class ErrorHandler(val host: AstrologersTabPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        host.view?.showContent()
        host.view?.hideRefresh()
        val msg = error.message
        when (error) {
            is IOException -> {
                // An empty list leaves nothing to show, so a full error state is needed rather
                // than a toast.
                val noAstrologers = host.allAstrologers.isEmpty()
                if (noAstrologers) {
                    host.view?.showError(ErrorKind.INTERNET)
                } else {
                    host.view?.showToast(host.context.getString(2131951840))
                }
            }
            else -> {
                val noAstrologers = host.allAstrologers.isEmpty()
                if (noAstrologers) {
                    host.view?.showError(ErrorKind.UNKNOWN)
                } else {
                    host.view?.showToast(host.context.getString(2131951851))
                }
            }
        }
    }
}
