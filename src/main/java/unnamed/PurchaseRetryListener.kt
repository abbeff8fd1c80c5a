package unnamed

/**
 * The retry button of the reports screen's purchase error: closes the error so that the product can
 * be bought again from the screen.
 */
internal class PurchaseRetryListener(private val presenter: UpsaleReportPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.dismissPopup()
    }
}
