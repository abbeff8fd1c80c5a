/*
 * Acknowledges one Play Billing purchase as a suspending call. It builds acknowledge params from
 * the purchase's token and sends them through the client held by the billing manager. A
 * CompletableDeferred turns the client's callback into the coroutine's return value.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CompletableDeferred

class AcknowledgePurchaseCoroutine(private val purchase: Purchase, private val billingManager: BillingManagerImpl) {
    suspend fun invoke(): BillingResult? {
        // A missing token throws IllegalArgumentException before the client is checked, so it
        // fails even when there is no client.
        val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val client = billingManager.billingClient

        // Return null if client is null
        if (client == null) {
            return null
        }

        // The listener completes this deferred; await suspends until it is completed.
        val deferred = CompletableDeferred<BillingResult>()
        client.acknowledgePurchase(params) { deferred.complete(it) }
        return deferred.await()
    }
}
