/*
 * Forwards any load error to the horoscope presenter's error handler.
 */
package unnamed

class ErrorConsumer(private val presenter: HoroscopePresenter) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.handleLoadError(throwable)
    }
}
