package unnamed

import java.io.IOException

/**
 * Loads the auto-refill settings for the screen: the loading view shows while they load, and the
 * switch, the methods and the save button follow what the server answers; a failure shows the
 * loading view's error (no connection, or another error) with its retry button.
 */
class AutorefillRetryAction(private val presenter: AutorefillPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.finishScreen()
        val request = presenter.interactor.observeSession(
            { settings ->
                presenter.view?.hideProgress()
                AutorefillCallback(presenter, settings.enabled)(settings)
            },
            { error -> presenter.view?.showOffer(if (error is IOException) ErrorKind.INTERNET else ErrorKind.UNKNOWN) },
        )
        presenter.disposables?.add(request)
    }
}
