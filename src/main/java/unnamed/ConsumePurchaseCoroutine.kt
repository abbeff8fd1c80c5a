package unnamed

suspend fun BillingManagerImpl.consumePurchase(purchaseToken : String?): PurchaseConsumeResult? {
    // A null token fails with IllegalArgumentException before any client work.
    if (purchaseToken == null) {
        throw java.lang.IllegalArgumentException("Purchase token must be set")
    }
    val consumeParams = ConsumeParams()
    consumeParams.purchaseToken = purchaseToken
    val client = billingClient
    if(client != null) {
        val deferred = CompletableDeferredImpl<PurchaseConsumeResult>(null)
        val billingListener = BillingSetupListener(deferred)
        if (!client.v()) {
            val errCode = com.android.billingclient.api.f.j
            client.h.log(BillingLogEvents.create(2, 4, errCode))
            billingListener.onFailed(errCode, consumeParams.purchaseToken)
        } else if(client.C(ConsumeLambda(client, consumeParams, billingListener, 1), 30000L, TimeoutLambda(client, billingListener, consumeParams), client.y()) == null) {
            val errCode = client.A()
            client.h.log(BillingLogEvents.create(25, 4, errCode))
            billingListener.onFailed(errCode, consumeParams.purchaseToken)
        }
        // Suspends until deferred is completed, on success or on failure.
        return deferred.await()
    }
    // Returns null when no billing client exists.
    return null
}
