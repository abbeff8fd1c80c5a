package unnamed

import java.io.IOException

/** The profile feed failed to load: the screen shows the error, with its retry (HoroscopeSharePresenter.hideLoading). */
class FetchErrorHandler(private val presenter: HoroscopeSharePresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view?.showError(if (error is IOException) ErrorKind.INTERNET else ErrorKind.UNKNOWN)
    }
}
