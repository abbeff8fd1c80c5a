/*
 * Handles a created payment order: hides the loading indicator, then asks the presenter's router
 * to show the payment request built from the order, the chosen provider and the cart id.
 */
package unnamed

class PaymentMethodSelectedHandler(
    val context: PaymentPresenter,
    val sendLambda: PaymentProvider,
    val cartId: String?
) : Function1<CreatedPaymentOrder, Unit> {
    override fun invoke(result: CreatedPaymentOrder) {
        context.router.hideLoading()
        // Only CreditCard and PayPal set this value; GooglePay gets null.
        val checkoutAnalyticsResult = when (sendLambda) {
            PaymentProvider.CreditCard -> 2131952285
            PaymentProvider.PayPal -> 2131952299
            else -> null
        }
        // A null url becomes an empty string, and a null cartId passes through as the label.
        val orderDetails = OrderDetails(
            orderId = result.orderId,
            url = result.url.orEmpty(),
            quantity = checkoutAnalyticsResult,
            type = PaymentProviderMapper.toCheckoutType(sendLambda),
            label = cartId
        )
        // offerSource is null whenever the presenter has no analyticsParams.
        context.router.showRequest(
            paymentRequest = orderDetails,
            offerSource = context.analyticsParams?.primary,
            isGoToIntro = context.isNeedRefresh
        )
    }
}
