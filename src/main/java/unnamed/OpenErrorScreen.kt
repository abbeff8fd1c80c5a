/*
 * Shows the error screen through the presenter's router, whatever event arrives.
 */
package unnamed

class OpenErrorScreen(
    val presenter: PaymentPresenter
) : (PaymentEvent) -> Unit {

    override fun invoke(event: PaymentEvent) {
        presenter.router.showScreen(ScreenState.ErrorScreenState(0))
    }
}
