/*
 * On a chat review error this hides loading, re-enables submit and completes through the router.
 * Both view calls are skipped when the view is null.
 */
package unnamed

class PresenterErrorHandler(
    private val presenter: ChatReviewPresenter
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        with(presenter) {
            view?.setLoadingVisible(false)
            view?.setSubmitEnabled(true)
            error.message
            router.onComplete()
        }
    }
}
