/*
 * Routes a state code to the presenter's view: 3 shows an error, 4 shows loading, and any other
 * code does nothing.
 */
package unnamed

class ChatAlertStateHandler(private val presenter: ChatAlertPresenter) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        when (intValue) {
            3 -> presenter.view?.showError()
            4 -> presenter.view?.showLoading()
        }
    }
}
