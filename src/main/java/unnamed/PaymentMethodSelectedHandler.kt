package unnamed

class PaymentMethodSelectedHandler(
    val context: PaymentPresenter,
    val sendLambda: PaymentProvider,
    val cartId: String?
) : Function1<PaymentResult, Unit> {
    override fun invoke(result: PaymentResult) {
        // The loader is hidden before anything else, whatever the result holds.
        context.router.hideLoader()
        // Any provider other than CreditCard or PayPal, such as GooglePay, yields a null
        // checkoutResult.
        val checkoutAnalyticsResult = when (sendLambda) {
            PaymentProvider.CreditCard -> 2131952285
            PaymentProvider.PayPal -> 2131952299
            else -> null
        }
        val orderDetails = OrderDetails(
            orderId = result.orderId,
            redirectUrl = result.url,
            checkoutResult = checkoutAnalyticsResult,
            paymentType = PaymentProviderMapper.toCheckoutType(sendLambda),
            cartId = cartId
        )
        // isNewFlow mirrors the presenter's isNeedRefresh flag.
        context.router.openCheckout(
            args = orderDetails,
            source = context.analyticsParams?.primary,
            isNewFlow = context.isNeedRefresh
        )
    }
}
