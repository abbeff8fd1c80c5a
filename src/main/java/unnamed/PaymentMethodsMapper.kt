/*
 * Once Google Pay availability is known, turns the configured chat payment methods into icon
 * entries and passes them, together with a PaymentTypeHandler, to the callback.
 */
package unnamed

class PaymentMethodsMapper(
	private val state: BonusPurchasePresenter,
	private val callback: ViewListener,
) : (Boolean) -> Unit {
	override fun invoke(isGooglePayAvailable: Boolean) {
		val paymentTypes = mutableListOf<PaymentTypeIconResolver>()
		// Config order is kept; for example, [GooglePay, Paypal] with Google Pay unavailable gives
		// only PayPal. A method listed twice gives two entries.
		state.config.chatPurchaseConfig.methods.forEach { method ->
			when (method) {
				ChatBalancePaymentMethods.GooglePay -> {
					if (isGooglePayAvailable) {
						paymentTypes.add(PaymentTypeIconResolver(PaymentMethod.GooglePay))
					}
				}
				ChatBalancePaymentMethods.CreditCard -> {
					paymentTypes.add(PaymentTypeIconResolver(PaymentMethod.CreditCard))
				}
				ChatBalancePaymentMethods.Paypal -> {
					paymentTypes.add(PaymentTypeIconResolver(PaymentMethod.PayPal))
				}
			}
		}
		// The callback runs even when no entries remain, for example when the config lists only
		// GooglePay and it is unavailable.
		callback.onOptionSelected(PaymentMethodsResult(paymentTypes, PaymentTypeHandler(state)))
	}
}
