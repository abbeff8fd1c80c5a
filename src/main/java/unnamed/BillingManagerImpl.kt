package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import genesis.nebula.model.billing.ProductDetails
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.withContext

class BillingManagerImpl(
    private val activity: Activity,
    private val userIdSource: UserIdProvider,
    private val subscriptionStore: RepositoryHolder5,
    internal val purchaseValidator: RepositoryHolder,
    private val eventBus: AnalyticsService,
    private val settingsStore: RemoteConfig,
    private val timeRepository: TimeRepository,
) : RoomStore, BillingClientStateListener {

    /**
     * Purchase results from Play arrive on this Main-bound scope, so handlePurchases starts on the
     * main thread and moves each network or billing call onto Dispatchers.IO with withContext.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Emitter from the latest fetchAll subscription; it is completed once and then cleared, so a
     * later onBillingSetupFinished has nothing left to complete.
     */
    private var cont: SingleEmitter<Unit>? = null
    /**
     * Stays null until fetchAll is subscribed; every call before that sees null and skips its
     * billing work, or returns an empty list as querySkus does.
     */
    internal var billingClient: BillingClient? = null
    /**
     * Main-looper handler that schedules reconnects; clearCache sets it to null, and after that
     * onBillingServiceDisconnected schedules nothing.
     */
    private var repeat: Handler? = null
    /**
     * Grows by one on each disconnect, and the reconnect delay is its square times 100 ms; no
     * shown code resets it.
     */
    private var repeatCounter = 1

    /**
     * The purchase the user started through registerListener; each branch that answers its
     * callback sets it back to null, so a later result cannot reach the old callback.
     */
    private var durationPurchase: PageRequest? = null

    /**
     * Routes every purchase update from Play: OK with a list goes to handlePurchases, a cancel
     * reports EmptyResult, and anything else, including OK with a null list, reports a network
     * error and logs the code.
     */
    internal val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            scope.launch { handlePurchases(purchases) }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            durationPurchase?.callback?.invoke(ActionResult.EmptyResult)
        } else {
            durationPurchase?.callback?.invoke(ActionResult.TypedResult(ScreenMessage.NetworkErrorMessage))
            logBillingError(billingResult.responseCode, "purchaseUpdateListener")
        }
    }

    /**
     * Checks the purchases Play holds (checkPurchasedSubscriptionsAsync); the name goes into the
     * error log.
     */
    override fun getRoom(id: String): Single<ActionResult> = rxSingle(Dispatchers.IO) {
        // Runs on Dispatchers.IO, and the Single emits whatever result checkPurchasedSubscriptions
        // returns.
        checkPurchasedSubscriptions(this@BillingManagerImpl, id)
    }

    /**
     * The Single from fetchAll succeeds here whatever response code setup reports; a failed setup
     * is not passed on as an error.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        cont?.onSuccess(Unit)
        cont = null
    }

    override fun onBillingServiceDisconnected() {
        // Reconnect with a delay that grows quadratically with each attempt
        repeat?.postDelayed({ billingClient?.startConnection(this) }, repeatCounter * repeatCounter * 100L)
        // With the counter at 1, 2 and 3 the retries wait 100, 400 and 900 ms.
        repeatCounter++
    }

    override fun removeRoom(token: String) {
        // Fire-and-forget: the consume result is dropped, and the caller gets no signal of success
        // or failure.
        scope.launch {
            withContext(Dispatchers.IO) { consumePurchase(token) }
        }
    }

    override fun registerListener(pending: PageRequest) {
        val product = pending.product
        val skus = listOf(product.sku)
        val params = buildProductDetailsParams(product.type.key, skus)
        // The response code is ignored; an empty details list ends the call before
        // durationPurchase is set and before any flow launches, so the request's callback is never
        // invoked.
        billingClient?.queryProductDetailsAsync(params) { _, productDetailsList ->
            val details = productDetailsList.firstOrNull() ?: return@queryProductDetailsAsync
            // Must be set before launchBillingFlow, because purchaseUpdateListener and
            // handlePurchases report the outcome through this field.
            durationPurchase = pending
            // Only subscriptions carry offer details; for in-app products this is null, and no
            // offer token is set.
            val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .apply { if (offerToken != null) setOfferToken(offerToken) }
                .build()
            // The account id goes with subscriptions and lifetime products only
            val accountId = purchaseValidator.repository.title
                ?.takeIf { product.type == PurchaseType.Subs || product.sku.contains("lifetime") }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .apply { if (accountId != null) setObfuscatedAccountId(accountId) }
                .build()
            // The result of launchBillingFlow is not checked; the outcome arrives later through
            // purchaseUpdateListener.
            billingClient?.launchBillingFlow(activity, flowParams)
        }
    }

    /**
     * Both product types are queried in parallel on the io scheduler, and zip emits only after
     * both have answered; if the client is null, each query yields an empty list and so does the
     * result.
     */
    override fun getRoomsByIds(skus: List<String>): Single<List<ProductDetails>> {
        return Single.zip(
            querySkus(skus, BillingClient.ProductType.SUBS).subscribeOn(Schedulers.io()),
            querySkus(skus, BillingClient.ProductType.INAPP).subscribeOn(Schedulers.io()),
            ProductsMerger(skus)
        )
    }

    override fun fetchAll(): Single<Unit> {
        // Nothing runs until something subscribes, and each subscription builds and connects a new
        // client, replacing the previous client and emitter.
        return Single.create { emitter ->
            // Completed from onBillingSetupFinished
            cont = emitter
            repeat = Handler(Looper.getMainLooper())
            billingClient = PlayBilling.newBuilder(activity)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build()
                .also { it.startConnection(this) }
        }
    }

    private suspend fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        // Already-acknowledged purchases return early, so calling this again for the same purchase
        // sends no second request.
        AcknowledgePurchaseCoroutine(purchase, this).invoke()
    }

    override fun clearCache() {
        repeat = null
        // endConnection runs only when the client reports it is ready; the client reference itself
        // is kept.
        billingClient?.run { if (isReady) endConnection() }
    }

    private fun querySkus(skus: List<String>, type: String): Single<List<ProductDetails>> = Single.create { emitter ->
        val client = billingClient
        if (client == null) {
            emitter.onSuccess(emptyList())
            return@create
        }
        // The billing result is ignored, and the emitter gets the mapped list, or an empty one,
        // from this single callback.
        client.queryProductDetailsAsync(buildProductDetailsParams(type, skus)) { _, productDetailsList ->
            emitter.onSuccess(productDetailsList.map { it.toPriceInfo() })
        }
    }

    // Merges both product lists and keeps the order of the requested skus
    private class ProductsMerger(private val skus: List<String>) :
        (List<ProductDetails>, List<ProductDetails>) -> List<ProductDetails> {
        override fun invoke(subs: List<ProductDetails>, inapps: List<ProductDetails>): List<ProductDetails> {
            // associateBy keeps the last entry for a key, so a sku returned by both queries
            // resolves to its in-app entry; requested skus that neither query returned are
            // dropped, so requesting [a, b, c] with only c and a found yields [c, a].
            val allSkus = (subs + inapps).distinct().associateBy { it.sku }
            return skus.mapNotNull { allSkus[it] }
        }
    }

    private suspend fun handlePurchases(purchases: List<Purchase>) {
        val purchased = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // Details are fetched for every purchase, pending ones included; if neither type returns
        // any, the method stops before the subscription state or any callback is touched.
        val subsDetails = queryProductDetails(purchases, BillingClient.ProductType.SUBS)
        val inappDetails = queryProductDetails(purchases, BillingClient.ProductType.INAPP)
        val details = (subsDetails + inappDetails).takeIf { it.isNotEmpty() } ?: return
        val products = details.map { it.toPriceInfo() }
        // Purchases other than the stored one that are in-app or still renewing
        val relevant = purchased.filter { purchase ->
            val type = products.find { it.sku == purchase.products.getOrNull(0) }?.type
            // A purchase is relevant when its first sku differs from the stored active purchase
            // and it is either an in-app product or still auto-renewing.
            purchase.products.firstOrNull() != subscriptionStore.repository.getActivePurchase()?.sku &&
                (type == PurchaseType.InAPP || purchase.isAutoRenewing)
        }
        val active = relevant.filterTo(ArrayList()) { purchase ->
            purchase.isLifetime() ||
                products.any { it.sku == purchase.products.getOrNull(0) && it.type == PurchaseType.Subs }
        }
        // Only lifetime purchases and known subscriptions feed the premium state;
        // updateSubscriptionState returns at once when this list is empty.
        updateSubscriptionState(active)
        // This FailureResult carrying the product reaches the pending callback before any
        // validation below runs.
        durationPurchase?.let { pending ->
            pending.callback(ActionResult.FailureResult(pending.product))
        }
        val pending = durationPurchase
        if (pending != null && pending.product.type == PurchaseType.Subs) {
            // The trial events are sent only for a pending subscription whose trialDays is
            // non-null.
            pending.product.trialDays?.let {
                val sku = durationPurchase?.product?.sku
                val targets = listOf(AnalyticsProvider.Iterable)
                eventBus.logEvent(AppEvent.StartTrialEvent(sku, null), targets)
                eventBus.setAttribute(IterableAttribute("wasTrial", true), listOf(AnalyticsProvider.Iterable))
            }
        }
        for (purchase in relevant) {
            // A purchase whose sku has no queried details can still use the pending product when
            // the skus match; otherwise it is skipped.
            val product = products.find { it.sku == purchase.products.getOrNull(0) }
                ?: durationPurchase?.product?.takeIf { it.sku == purchase.products.getOrNull(0) }
                ?: continue
            val transaction = validatePurchase(purchase, product)
            if (transaction != null) {
                handlePurchaseValidation(purchase, product, transaction)
                // Report the completed purchase together with the screen it came from
                durationPurchase?.source?.let { source ->
                    val freeQuestionEnabled = settingsStore.premiumConfig.isFreeQuestionEnabled
                    // Sent only when the pending request names a source screen; the free-question
                    // flag is read from remote config at this point.
                    eventBus.logEvent(
                        SubscriptionEvent.SubscriptionStartSuccessEvent(source, product.sku, product.trialDays, freeQuestionEnabled),
                        listOf(AnalyticsProvider.Nebula)
                    )
                }
                durationPurchase = null
            } else {
                // A failed validation answers the pending callback only when it is the same sku
                // and an in-app product; a subscription that fails leaves the pending request in
                // place.
                durationPurchase?.let { current ->
                    current.callback
                        .takeIf { current.product.sku == product.sku && product.type == PurchaseType.InAPP }
                        ?.let { callback ->
                            callback(ActionResult.TypedResult(ScreenMessage.ServerErrorMessage))
                            durationPurchase = null
                        }
                }
            }
        }
    }

    private suspend fun queryProductDetails(purchases: List<Purchase>, type: String): List<com.android.billingclient.api.ProductDetails> {
        val result = withContext(Dispatchers.IO) {
            // Only the first product id of each purchase is queried, and purchases with no
            // products are left out.
            val ids = purchases.mapNotNull { it.products.getOrNull(0) }
            val params = buildProductDetailsParams(type, ids)
            billingClient?.queryProductDetails(params)
        }
        return result?.productDetailsList ?: emptyList()
    }

    private suspend fun validatePurchase(purchase: Purchase, product: ProductDetails): PurchaseTransaction? {
        // The server check runs only when a user id exists; a validation error is logged, and the
        // purchase still goes through acknowledge or consume before the server's transaction is
        // returned.
        if (userIdSource.getUserId() != null) {
            val transaction = withContext(Dispatchers.IO) {
                val request = PurchaseInfo(
                    product.sku,
                    PaymentType.valueOf(product.type.name),
                    purchase.purchaseToken
                )
                val response = purchaseValidator.repository.getItemFlow(request)
                val error = response.error ?: return@withContext response.transaction
                handlePurchaseValidation(purchase, product, null)
                eventBus.logEvent(ChatAnalyticsEvent.PurchaseErrorEvent(error))
                response.transaction
            }
            if (transaction != null) return transaction
        }
        // Without a user id, the method logs the event, still acknowledges or consumes the
        // purchase, and returns null.
        if (userIdSource.getUserId() == null) {
            eventBus.logEvent(ChatAnalyticsEvent.PurchaseErrorEvent("no user id"))
        }
        handlePurchaseValidation(purchase, product, null)
        return null
    }

    private suspend fun handlePurchaseValidation(
        purchase: Purchase,
        product: ProductDetails,
        transaction: PurchaseTransaction?,
    ) {
        // Subscriptions and any sku containing "lifetime" are acknowledged, never consumed, and
        // the server purchase time is saved when there is one.
        if (product.type == PurchaseType.Subs || product.sku.contains("lifetime")) {
            withContext(Dispatchers.IO) { acknowledge(purchase) }
            transaction?.purchaseTime?.let { timeRepository.save(it) }
            return
        }
        if (product.type != PurchaseType.InAPP) return
        // Other in-app products are consumed so they can be bought again; the pending callback is
        // answered only when its sku matches and a transaction exists.
        val result = withContext(Dispatchers.IO) { consumePurchase(purchase.purchaseToken) }
        if (product.sku == durationPurchase?.product?.sku && transaction != null) {
            // A code of 0 yields TransactionResult with the server id; any other code, or a null
            // result, yields ServerErrorMessage.
            if (result?.billingResult?.responseCode == 0) {
                durationPurchase?.callback?.invoke(ActionResult.TransactionResult(transaction.transactionId))
            } else {
                durationPurchase?.callback?.invoke(ActionResult.TypedResult(ScreenMessage.ServerErrorMessage))
            }
            durationPurchase = null
        }
    }

    internal fun updateSubscriptionState(results: Collection<Purchase>) {
        if (results.isEmpty()) return
        // The first non-pending purchase that is auto-renewing or lifetime wins; if none
        // qualifies, auto-renew and premium are both stored as false.
        val purchase = results
            .filter { it.purchaseState != Purchase.PurchaseState.PENDING }
            .filter { it.isAutoRenewing || it.isLifetime() }
            .firstOrNull()
        subscriptionStore.repository.setAutoRenew(purchase?.isAutoRenewing ?: false)
        subscriptionStore.repository.run {
            if (purchase != null && purchase.products.isNotEmpty()) {
                // A first sku like "pro_lifetime" is saved as InAPP, and any other sku as Subs.
                val category = if (purchase.products.first().contains("lifetime")) PaymentType.InAPP else PaymentType.Subs
                save(PurchaseInfo(purchase.products.first(), category, purchase.purchaseToken))
            }
            update(purchase != null)
        }
        // The premium attribute and the free-question attribute are both false when no purchase
        // qualified.
        eventBus.setAttribute(AttributeSource.PremiumStatus(purchase != null))
        eventBus.setAttribute(
            AttributeSource.FreeQuestionActive(purchase != null && settingsStore.premiumConfig.isFreeQuestionEnabled)
        )
        eventBus.setAttribute(IterableAttribute("isPremium", purchase != null), listOf(AnalyticsProvider.Iterable))
    }

    internal fun logBillingError(message: Int, token: String) {
        // Codes outside this table leave add null, so code 12 with context "x" logs "error: null
        // context: x".
        val add = when (message) {
            -2 -> "feature not supported"
            -1 -> "service disconnected"
            1 -> "user canceled"
            2 -> "service unavailable"
            3 -> "billing unavailable"
            4 -> "item unavailable"
            5 -> "developer error"
            6 -> "error"
            7 -> "item already owned"
            8 -> "item not owned"
            else -> null
        }
        // For example, code 7 from purchaseUpdateListener logs "error: item already owned context:
        // purchaseUpdateListener".
        eventBus.logEvent(SubscriptionEvent.SubscriptionErrorEvent("error: $add context: $token"))
    }

    /**
     * Builds one product entry per sku, all with the same type, so subscriptions and in-app
     * products each need their own query.
     */
    private fun buildProductDetailsParams(type: String, skus: List<String>) = QueryProductDetailsParams.newBuilder()
        .setProductList(skus.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() })
        .build()

    internal fun isLifetime(purchase: Purchase) = purchase.isLifetime()

    /**
     * One user attribute for Iterable (as MetadataProvider's TrialMetadata and PremiumMetadata
     * give it; MetadataProvider waits for the profile models its UserMetadata reads).
     */
    private class IterableAttribute(key: String, value: Boolean) : EventMetadata {
        // The map always holds exactly one entry, from the key to the boolean given.
        override val metadata: Map<String, Any?> = mapOf(key to value)
    }

    private fun Purchase.isLifetime(): Boolean {
        // Only the first product is checked, by substring, so any sku containing "lifetime" counts
        // and a purchase with no products never does.
        return products.isNotEmpty() && products.first().contains("lifetime")
    }
}
