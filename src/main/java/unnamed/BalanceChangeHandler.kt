/*
 * Starts a purchase for a chosen tokenized balance entry, then logs two analytics events. The type
 * of the entry's payment method selects the provider. Google Pay hands off to the presenter's own
 * flow. Card and PayPal show loading, log the purchase, and call the repository's purchase with a
 * chat-balance checkout product. The result is mapped through handlePurchaseResult and delivered
 * to onPurchaseResult or handleError on the main thread.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Lambda

class BalanceChangeHandler(
    val presenter: PaymentPresenter
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val balance = p1 as TokenizedEntry
        val method = balance.tokenizedMethod
        val paymentMethod = method.type.toPaymentProvider()
        with(presenter) {
            when (paymentMethod) {
                // The Google Pay path skips the loading indicator and the repository call here;
                // startGooglePayPurchase receives only the weight and label.
                PaymentMethod.GooglePay -> startGooglePayPurchase(
                    balance.weight,
                    balance.label
                )
                PaymentMethod.CreditCard,
                PaymentMethod.PayPal -> {
                    router.showLoading()
                    logPurchase(balance.weight, paymentMethod, balance.label)
                    val disposable = purchaseSource.repository
                        .purchase(
                            createCheckoutProduct(
                                balance.weight,
                                method.id,
                                OrderType.ChatBalance,
                                paymentMethod
                            )
                        )
                        .map { purchaseSource.handlePurchaseResult(it, balance.label) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { onPurchaseResult(it, method, balance.label) },
                            this::handleError
                        )
                    // When compositeDisposable is null, the purchase still runs, but its
                    // subscription is not kept for later disposal.
                    compositeDisposable?.add(disposable)
                }
            }
        }

        // These events are logged for every method, right after the purchase is started, and do
        // not wait for it to finish.
        presenter.analytics.logEvent(PaymentAnalyticsEvent.BuyTapEvent(
            purchaseActionPlace = balance.weight,
            paymentMethod = paymentMethod.name,
            tappedBUyButton = true,
            cardBrand = method.cardBrand?.name?.lowercase()
        ))
        presenter.analytics.logEvent(
            PaymentAnalyticsEvent.LiveChatPaymentMethodTapEvent(
                place = balance.weight,
                paymentMethod = paymentMethod.name
            )
        )
    }
}
