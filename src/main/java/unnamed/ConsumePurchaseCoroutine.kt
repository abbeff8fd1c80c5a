package unnamed

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.consumePurchase

suspend fun BillingManagerImpl.consumePurchase(purchaseToken : String?): ConsumeResult? {
    // A null token fails with IllegalArgumentException before any client work.
    if (purchaseToken == null) {
        throw java.lang.IllegalArgumentException("Purchase token must be set")
    }
    val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
    // Suspends until the client reports success or failure; returns null when no billing client
    // exists.
    return billingClient?.consumePurchase(consumeParams)
}
