/*
 * Handles a finished in-app purchase in a fixed order. It optionally posts a refresh event,
 * reports the result to the navigator and calls the request's completion with the amount. Last, it
 * logs two analytics events.
 */
package unnamed

import java.util.Currency
import java.util.Locale

class PurchaseReportFunction(
    val params: PurchaseFlow.PurchaseRequest,
    val paymentContext: BillingPresenter,
    val placement: String
) : (TransactionSummary) -> Unit {

    override fun invoke(details: TransactionSummary) {
        params.run {
            // Posted first, so sticky subscribers see the refresh before the result is delivered.
            if (forceRefresh) {
                StickyEventBus.postEvent(PurchaseRefreshEvent)
            }
            paymentContext.navigator.delegate.purchaseResult(SkuPrice(product.sku, details.details.sku))
            completion(details.amount)
            AnalyticsHelper.logPurchase(
                paymentContext.analyticsService,
                placement,
                PurchaseKind.Iap,
                analyticsParams.primary,
                analyticsParams.tertiary,
                paymentContext.userProfileRepository.getBackground()?.let { AppHelpers2.fromTrigger(it) }
            )
            // The currency code is fixed to that of Locale.US (USD), whatever the purchase.
            Clock.logPriceEvent(
                paymentContext.analyticsService,
                AnimationParams(
                    analyticsParams,
                    details.totalAmount,
                    details.details.sku,
                    Currency.getInstance(Locale.US).currencyCode,
                    product.sku,
                    paymentContext.userProfileRepository.getBackground()?.let {
                        // When getBackground() returns null, this screen value is null as well.
                        AppHelpers2.mapScreen(AppHelpers2.fromTrigger(it))
                    }
                )
            )
        }
    }
}
