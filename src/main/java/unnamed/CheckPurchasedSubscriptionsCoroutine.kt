package unnamed

suspend fun checkPurchasedSubscriptions(
    billingManager: BillingManagerImpl,
    sessionId: String
): ActionResult {
    // A missing client leaves both responses null, which counts as a failure below.
    val productResponse = billingManager.billingClient?.let {
        BillingUtils.queryProductDetails(
            it, ProductQuery(ProductQuery.Builder().apply {
                productType = "subs"
            })
        )
    }
    val subscriptions = productResponse?.purchases.orEmpty()
    val inAppResponse = billingManager.billingClient?.let {
        BillingUtils.queryProductDetails(
            it, ProductQuery(ProductQuery.Builder().apply {
                productType = "inapp"
            })
        )
    }
    val lifetime = inAppResponse?.purchases?.filter { purchase ->
        billingManager.isLifetime(purchase)
    }.orEmpty()

    // This fails only when both queries fail, and only the in-app error is logged.
    if (inAppResponse?.billingResult?.a != 0 && productResponse?.billingResult?.a != 0) {
        inAppResponse?.billingResult?.let {
            billingManager.logBillingError(it.a, sessionId)
        }
        return ActionResult.TypedResult(ScreenMessage.NetworkErrorMessage)
    }
    // Duplicates are merged and lifetime purchases are checked first; the first purchase with an
    // account id wins.
    val obfuscatedIds = lifetime.union(subscriptions).firstOrNull {
        val accountId = it.c.optString("obfuscatedAccountId")
        val profileId = it.c.optString("obfuscatedProfileId")
        (if (accountId == null && profileId == null) null else ObfuscatedIds(accountId))
            ?.obfuscatedAccountId != null
    }?.let { purchase ->
        val accountId = purchase.c.optString("obfuscatedAccountId")
        val profileId = purchase.c.optString("obfuscatedProfileId")
        if (accountId == null && profileId == null) null else ObfuscatedIds(accountId)
    }
    if (obfuscatedIds != null) {
        // An empty account id is never saved.
        obfuscatedIds.obfuscatedAccountId?.takeIf { it.isNotEmpty() }?.let {
            billingManager.purchaseValidator.repository.saveAccountId(it)
        }
    }
    billingManager.updateSubscriptionState(lifetime.union(subscriptions))
    // Missing fields count as not pending and already acknowledged, so those purchases are
    // skipped.
    subscriptions.filter {
        // A raw purchase state of 4 marks a pending purchase
        it.c.optInt("purchaseState", 1) != 4 &&
                !it.c.optBoolean("acknowledged", true)
    }.forEach {
        AcknowledgeParams.Builder()
        // A selected purchase without a token aborts the whole call.
        val purchaseToken = it.purchaseToken
            ?: throw IllegalArgumentException("Purchase token must be set")
        val acknowledgePurchaseParams = AcknowledgeParams()
        acknowledgePurchaseParams.purchaseToken = purchaseToken
        billingManager.billingClient?.u(acknowledgePurchaseParams, AcknowledgeListener(19))
    }
    return ActionResult.FailureResult(null)
}
