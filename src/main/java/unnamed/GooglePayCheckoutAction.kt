/*
 * Runs after a completed Google Pay transaction. It closes the payment flow, closes the screen and
 * refreshes the products. It then sends a purchase event with the transaction's product id and
 * amount and the USD currency code, and an analytics event for the stored productId.
 */
package unnamed

import java.util.Currency
import java.util.Locale

private class GooglePayCheckoutAction(
    val presenter: PaymentPresenter,
    val productId: String
) :  Function1<TransactionSummary, Unit> {
    override fun invoke(transactionSummary: TransactionSummary) {
        presenter.router.closePaymentFlow()
        presenter.onCloseClicked()
        presenter.observeProducts()
        presenter.sendPurchaseEvent(
            transactionSummary.paygateTransaction.productId,
            transactionSummary.totalAmount,
            Currency.getInstance(Locale.US).currencyCode,
            PaymentMethod.GooglePay
        )
        presenter.sendAnalyticsEvent(productId)
    }
}
