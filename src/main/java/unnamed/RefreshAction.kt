/*
 * Zero-argument callback that dismisses through the payment presenter's router.
 */
package unnamed

class RefreshAction(private val presenter: PaymentPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.dismiss()
    }
}
