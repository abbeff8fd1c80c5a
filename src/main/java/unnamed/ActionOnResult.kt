/*
 * Whatever the payment result, it tells the presenter to observe products and then to close.
 */
package unnamed

internal class ActionOnResult(private val owner: PaymentPresenter) : (PaymentResult) -> Unit {
    override fun invoke(result: PaymentResult): Unit = with(owner) {
        observeProducts()
        onCloseClicked()
    }
}
