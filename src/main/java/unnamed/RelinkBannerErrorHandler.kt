/*
 * Error handler that drops the error and reloads the relink banner.
 */
package unnamed

class RelinkBannerErrorHandler(private val presenter: TarotPresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.loadRelinkBanner()
    }
}
