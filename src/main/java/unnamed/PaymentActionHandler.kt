/*
 * Handles a chosen price tag by starting the purchase for its payment method and then logging two
 * tap analytics events. Google Pay goes through the presenter's own purchase flow. Credit card and
 * PayPal show loading and log the purchase, then build a chat-balance checkout product and
 * subscribe to the repository purchase, observing on the main thread. Any other method starts no
 * purchase but is still logged.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

class PaymentActionHandler (private val presenter: PaymentPresenter) : (PriceTag) -> Unit {
    override fun invoke(it: PriceTag) {
            val selectedMethod = it.type
            val label = it.label
            val amount = it.amount
            when (selectedMethod) {
                PaymentMethod.GooglePay -> presenter.startGooglePayPurchase(
                    amount,
                    label
                )
                PaymentMethod.CreditCard,
                PaymentMethod.PayPal -> {
                    presenter.router.showLoading()
                    presenter.logPurchase(amount, selectedMethod, label)
                    val parameter = createCheckoutProduct(
                        price = amount,
                        title = null,
                        orderType = OrderType.ChatBalance,
                        paymentType = selectedMethod
                    )
                    val purchase = presenter.purchaseSource.repository.purchase(parameter)
                    // The success handler gets the selected method and label, and failures go to
                    // the error handler. Both are given the presenter.
                    val disposable = purchase.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            PaymentMethodSelectedHandler(presenter, selectedMethod, label),
                            ErrorCallbackHandler(presenter)
                        )
                    // If compositeDisposable is null, the subscription is not tracked.
                    presenter.compositeDisposable?.add(disposable)
                }
                else -> {}
            }

            // These two events are logged for every method, including ones that started no
            // purchase.
            presenter.analytics.logEvent(
                PaymentAnalyticsEvent.BuyTapEvent(amount, selectedMethod.name, false, null)
            )
            presenter.analytics.logEvent(PaymentAnalyticsEvent.LiveChatBuyTapEvent(amount))
        }
    }
