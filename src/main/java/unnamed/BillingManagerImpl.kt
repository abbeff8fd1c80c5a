package unnamed

import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import genesis.nebula.module.activity.MainActivity
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asSingle
import kotlinx.coroutines.withContext

class BillingManagerImpl(
    private val activity: MainActivity,
    private val userIdSource: UserInteractor,
    private val subscriptionStore: PremiumUseCase,
    private val purchaseValidator: RepositoryHolder,
    private val tokenProvider: ExchangeUseCase,
    private val eventBus: AnalyticsService,
    private val settingsStore: MenuRepository,
    private val timeRepository: TimeRepository,
) : RoomStore, BillingSetupListener {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var cont: SingleEmitter<Unit>? = null
    private var billingClient: BillingClient? = null
    private var repeat: Handler? = null
    private var repeatCounter = 1

    private var durationPurchase: PremiumPending? = null

    private val purchaseUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            scope.launch { handlePurchases(purchases) }
        } else {
            logBillingError(billingResult.responseCode, billingResult.debugMessage)
        }
    }

    override fun getRoom(key: String): Single<List<Purchase>> = scope.async(Dispatchers.IO) {
        val params = QueryPurchasesParams.newBuilder().setProductType(key).build()
        billingClient?.queryPurchasesAsync(params)?.purchasesList.orEmpty()
    }.asSingle(Dispatchers.IO)

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        log("onBillingSetupFinished $billingResult")
        cont?.onSuccess(Unit)
        cont = null
    }

    override fun onBillingServiceDisconnected() {
        // Reconnect with a delay that grows quadratically with each attempt
        repeat?.postDelayed({ billingClient?.startConnection(this) }, repeatCounter * repeatCounter * 100L)
        repeatCounter++
    }

    override fun consumePurchaseAsync(token: String) {
        scope.launch {
            withContext(Dispatchers.IO) { consumePurchase(token) }
        }
    }

    override fun registerListener(pending: PremiumPending) {
        val product = pending.product
        val skus = listOf(product.sku)
        val params = buildProductDetailsParams(product.type.key, skus)
        billingClient?.queryProductDetailsAsync(params) { _, productDetailsList ->
            val details = productDetailsList.firstOrNull() ?: return@queryProductDetailsAsync
            durationPurchase = pending
            val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .apply { if (offerToken != null) setOfferToken(offerToken) }
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
            billingClient?.launchBillingFlow(activity, flowParams)
        }
    }

    override fun getRoomsByIds(skus: List<String>): Single<List<PriceInfo>> {
        return Single.zip(
            querySkus(skus, BillingClient.ProductType.SUBS).subscribeOn(Schedulers.io()),
            querySkus(skus, BillingClient.ProductType.INAPP).subscribeOn(Schedulers.io()),
            ProductsMerger(skus)
        )
    }

    override fun fetchAll(): Single<Unit> {
        return Single.create { emitter ->
            // Completed from onBillingSetupFinished
            cont = emitter
            repeat = Handler(Looper.getMainLooper())
            billingClient = BillingClient.newBuilder(activity)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build()
                .also { it.startConnection(this) }
        }
    }

    private suspend fun consumePurchase(token: String): ConsumeResult? {
        val params = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        return billingClient?.consumePurchase(params)
    }

    private suspend fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.acknowledgePurchase(params)
    }

    override fun clearCache() {
        repeat = null
        billingClient?.run { if (isReady) endConnection() }
    }

    private fun querySkus(skus: List<String>, type: String): Single<List<PriceInfo>> = Single.create { emitter ->
        val client = billingClient
        if (client == null) {
            emitter.onSuccess(emptyList())
            return@create
        }
        client.queryProductDetailsAsync(buildProductDetailsParams(type, skus)) { _, productDetailsList ->
            emitter.onSuccess(productDetailsList.map { it.toPriceInfo() })
        }
    }

    // Merges both product lists and keeps the order of the requested skus
    private class ProductsMerger(private val skus: List<String>) :
        (List<PriceInfo>, List<PriceInfo>) -> List<PriceInfo> {
        override fun invoke(subs: List<PriceInfo>, inapps: List<PriceInfo>): List<PriceInfo> {
            val allSkus = (subs + inapps).distinct().associateBy { it.sku }
            return skus.mapNotNull { allSkus[it] }
        }
    }

    private suspend fun handlePurchases(purchases: List<Purchase>) {
        val purchased = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        val subsDetails = queryProductDetails(purchases, BillingClient.ProductType.SUBS)
        val inappDetails = queryProductDetails(purchases, BillingClient.ProductType.INAPP)
        val details = (subsDetails + inappDetails).takeIf { it.isNotEmpty() } ?: return
        val products = details.map { it.toPriceInfo() }
        // Purchases other than the stored one that are in-app or still renewing
        val relevant = purchased.filter { purchase ->
            val type = products.find { it.sku == purchase.products.getOrNull(0) }?.type
            purchase.products.firstOrNull() != subscriptionStore.repository.getSaved()?.sku &&
                (type == ProductType.InAPP || purchase.isAutoRenewing)
        }
        val active = relevant.filterTo(ArrayList()) { purchase ->
            purchase.isLifetime() ||
                products.any { it.sku == purchase.products.getOrNull(0) && it.type == ProductType.Subs }
        }
        updateSubscriptionState(active)
        durationPurchase?.let { pending ->
            pending.callback?.invoke(PurchaseResult.Processing(pending.product))
        }
        val pending = durationPurchase
        if (pending != null && pending.product.type == ProductType.Subs) {
            pending.product.trialDays?.let {
                val sku = durationPurchase?.product?.sku
                val targets = listOf(AnalyticsTarget.Iterable)
                eventBus.sendEvent(ConversionEvent.TrialStarted(sku, null), targets)
                eventBus.logEvent(IterableEvent.TrialActivated(true), listOf(AnalyticsTarget.Iterable))
            }
        }
        for (purchase in relevant) {
            val product = products.find { it.sku == purchase.products.getOrNull(0) }
                ?: durationPurchase?.product?.takeIf { it.sku == purchase.products.getOrNull(0) }
                ?: continue
            val transaction = validatePurchase(purchase, product)
            if (transaction != null) {
                handlePurchaseValidation(purchase, product, transaction)
                // Report the completed transaction together with the purchase source and user profile
                durationPurchase?.source?.let { source ->
                    val transactionId = transaction.transactionId
                    val profile = tokenProvider.getUser()?.toUserProfile()
                    val freeQuestionEnabled = settingsStore.getConfig().isFreeQuestionEnabled
                    val transactionType = TransactionType.Subscription
                    val placement = source.placement
                    eventBus.sendEvent(
                        PurchaseEvent.Completed(
                            PurchaseEvent.Completed.Params(
                                transactionId,
                                transactionType.key,
                                placement?.screenName(),
                                placement?.screenId(),
                                source.trigger.key,
                                freeQuestionEnabled,
                                profile?.primaryTag,
                                profile?.secondaryTag,
                                profile?.location?.toAnalyticsLocation(),
                            )
                        ),
                        listOf(AnalyticsTarget.Nebula)
                    )
                }
                durationPurchase = null
            } else {
                durationPurchase?.let { current ->
                    current.callback
                        ?.takeIf { current.product.sku == product.sku && product.type == ProductType.InAPP }
                        ?.let { callback ->
                            callback(PurchaseResult.Failure(ErrorResult.Error))
                            durationPurchase = null
                        }
                }
            }
        }
    }

    private suspend fun queryProductDetails(purchases: List<Purchase>, type: String): List<ProductDetails> {
        val result = withContext(Dispatchers.IO) {
            val ids = purchases.mapNotNull { it.products.getOrNull(0) }
            val params = buildProductDetailsParams(type, ids)
            billingClient?.queryProductDetails(params)
        }
        return result?.productDetailsList ?: emptyList()
    }

    private suspend fun validatePurchase(purchase: Purchase, product: PriceInfo): PurchaseTransaction? {
        if (userIdSource.getUserId() != null) {
            val transaction = withContext(Dispatchers.IO) {
                val request = UmbrellaData(
                    product.sku,
                    ProductCategory.valueOf(product.type.name),
                    purchase.purchaseToken
                )
                val response = purchaseValidator.repository.validate(request)
                val error = response.error ?: return@withContext response.transaction
                handlePurchaseValidation(purchase, product, null)
                eventBus.logError(PurchaseEvent.Failed(error))
                response.transaction
            }
            if (transaction != null) return transaction
        }
        if (userIdSource.getUserId() == null) {
            eventBus.logError(PurchaseEvent.Failed("no user id"))
        }
        handlePurchaseValidation(purchase, product, null)
        return null
    }

    private suspend fun handlePurchaseValidation(
        purchase: Purchase,
        product: PriceInfo,
        transaction: PurchaseTransaction?,
    ) {
        if (product.type == ProductType.Subs || product.sku.contains("lifetime")) {
            withContext(Dispatchers.IO) { acknowledge(purchase) }
            transaction?.expiresAt?.let { timeRepository.save(it) }
            return
        }
        if (product.type != ProductType.InAPP) return
        val result = withContext(Dispatchers.IO) { consumePurchase(purchase.purchaseToken) }
        if (product.sku == durationPurchase?.product?.sku && transaction != null) {
            if (result?.billingResult?.responseCode == 0) {
                durationPurchase?.callback?.invoke(PurchaseResult.Success(transaction.transactionId))
            } else {
                durationPurchase?.callback?.invoke(PurchaseResult.Failure(ErrorResult.Error))
            }
            durationPurchase = null
        }
    }

    private fun updateSubscriptionState(results: ArrayList<Purchase>) {
        if (results.isEmpty()) return
        val purchase = results
            .filter { it.purchaseState != Purchase.PurchaseState.PENDING }
            .filter { it.isAutoRenewing || it.isLifetime() }
            .firstOrNull()
        subscriptionStore.repository.setAutoRenew(purchase?.isAutoRenewing ?: false)
        subscriptionStore.repository.run {
            if (purchase != null && purchase.products.isNotEmpty()) {
                val category = if (purchase.products.first().contains("lifetime")) ProductCategory.InAPP else ProductCategory.Subs
                save(UmbrellaData(purchase.products.first(), category, purchase.purchaseToken))
            }
            update(purchase != null)
        }
        eventBus.logEvent(UserPropertyEvent.SubscriptionStatusEvent(purchase != null))
        eventBus.logEvent(
            UserPropertyEvent.FreeAccessEvent(purchase != null && settingsStore.getConfig().isFreeQuestionEnabled)
        )
        eventBus.logEvent(IterableEvent.PurchaseMetadataEvent(purchase != null), listOf(AnalyticsTarget.Iterable))
    }

    private fun logBillingError(message: Int, token: String) {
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
        eventBus.logError(ErrorEvent.SubscriptionErrorEvent("error: $add context: $token"))
    }

    private fun Purchase.isLifetime(): Boolean {
        return products.isNotEmpty() && products.first().contains("lifetime")
    }
}
