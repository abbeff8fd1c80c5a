/*
 * Queries the billing client for subscription and in-app purchases, keeping only in-app purchases
 * the manager treats as lifetime. It returns a network error when both queries fail. Otherwise it
 * stores an account id on the validator's repository, hands the combined purchases to
 * updateSubscriptionState, then acknowledges settled, unacknowledged subscriptions.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

suspend fun checkPurchasedSubscriptions(
    billingManager: BillingManagerImpl,
    sessionId: String
): ActionResult {
    val productResponse = billingManager.billingClient?.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType("subs").build()
    )
    val subscriptions = productResponse?.purchasesList.orEmpty()
    val inAppResponse = billingManager.billingClient?.queryPurchasesAsync(
        QueryPurchasesParams.newBuilder().setProductType("inapp").build()
    )
    val lifetime = inAppResponse?.purchasesList?.filter { purchase ->
        billingManager.isLifetime(purchase)
    }.orEmpty()

    // A null billingClient leaves both codes null, which also counts as failure; only the in-app
    // error is logged, and one successful query is enough to continue.
    if (inAppResponse?.billingResult?.responseCode != 0 && productResponse?.billingResult?.responseCode != 0) {
        inAppResponse?.billingResult?.let {
            billingManager.logBillingError(it.responseCode, sessionId)
        }
        return ActionResult.TypedResult(ScreenMessage.NetworkErrorMessage)
    }
    // Lifetime purchases come first in the union, so their account id wins over a subscription's;
    // an empty id is not stored.
    val obfuscatedIds = lifetime.union(subscriptions).firstOrNull {
        it.accountIdentifiers?.obfuscatedAccountId != null
    }?.accountIdentifiers
    if (obfuscatedIds != null) {
        obfuscatedIds.obfuscatedAccountId?.takeIf { it.isNotEmpty() }?.let {
            billingManager.purchaseValidator.repository.title = it
        }
    }
    billingManager.updateSubscriptionState(lifetime.union(subscriptions))
    // Pending purchases and those already acknowledged are skipped.
    subscriptions.filter {
        it.purchaseState != Purchase.PurchaseState.PENDING && !it.isAcknowledged
    }.forEach {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
        // The empty callback ignores the acknowledgement result, so a failed acknowledgement is
        // not retried here.
        billingManager.billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { }
    }
    return ActionResult.FailureResult(null)
}
