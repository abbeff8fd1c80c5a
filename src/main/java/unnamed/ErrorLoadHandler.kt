package unnamed

import java.io.IOException

/**
 * A report that failed to load (see FlowConfigHandler): the loading animation stops and the
 * screen's error shows, the connection's where the network failed; its retry loads again.
 */
class ErrorLoadHandler(private val presenter: CompatibilityReportPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view?.hideLoading()
        presenter.view?.showState(if (error is IOException) ErrorKind.INTERNET else ErrorKind.UNKNOWN)
    }
}
