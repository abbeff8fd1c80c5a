package unnamed

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import com.android.billingclient.api.ProductDetails as PlayProduct

/**
 * Purchases Play reports go to the back end; a subscription is acknowledged, an in-app product
 * consumed. Play here is a test double set up by this test, selling two of the seed's products.
 */
@RunWith(RobolectricTestRunner::class)
class PurchaseBranchesTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    private fun playProduct(json: String): PlayProduct =
        PlayProduct::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json)

    private val credits = playProduct(
        """{"productId":"sample.credits.10","type":"inapp","title":"Credits","name":"Credits","description":"",
           "oneTimePurchaseOfferDetails":{"priceAmountMicros":990000,"priceCurrencyCode":"USD","formattedPrice":"${'$'}0.99"}}"""
    )
    private val week = playProduct(
        """{"productId":"sample.premium.week","type":"subs","title":"Week","name":"Week","description":"",
           "subscriptionOfferDetails":[{"basePlanId":"week","offerIdToken":"offer-token","offerTags":[],
           "pricingPhases":[{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"${'$'}4.99",
           "billingPeriod":"P1W","recurrenceMode":1,"billingCycleCount":0}]}]}"""
    )

    private fun purchase(product: String, token: String, autoRenewing: Boolean) = Purchase(
        """{"orderId":"o-$token","packageName":"genesis.nebula","productId":"$product","purchaseTime":1700000000000,
           "purchaseState":0,"purchaseToken":"$token","quantity":1,"acknowledged":false,"autoRenewing":$autoRenewing}""",
        "signature"
    )

    /** Play as this test sets it up: it sells the given products and keeps what the app did. */
    private class Play(private val products: List<PlayProduct>) : BillingClient() {
        val acknowledged = ArrayList<String>()
        val consumed = ArrayList<String>()
        val launched = ArrayList<BillingFlowParams>()
        private val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()

        override fun isReady() = true
        override fun getConnectionState() = ConnectionState.CONNECTED
        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) =
            listener.onProductDetailsResponse(ok, products)
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult = ok.also { launched += params }
        override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
            acknowledged += params.purchaseToken
            listener.onAcknowledgePurchaseResponse(ok)
        }
        override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
            consumed += params.purchaseToken
            listener.onConsumeResponse(ok, params.purchaseToken)
        }
        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            listener.onQueryPurchasesResponse(ok, emptyList())
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
        override fun endConnection() {}
        override fun isFeatureSupported(feature: String) = ok
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) {}
        override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) {}
        override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) {}
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) {}
    }

    @Test
    fun aSubscriptionIsAcknowledgedAndACreditPurchaseConsumed() {
        val user = BackendUser(backend)
        val premium = user.premiumRepository()
        val times = ArrayList<Long>()
        val manager = BillingManagerImpl(
            Robolectric.buildActivity(Activity::class.java).setup().get(),
            object : UserIdProvider { override fun getUserId() = user.id },
            RepositoryHolder5(premium),
            RepositoryHolder(user.purchaseRepository()),
            RecordingAnalytics(),
            defaultRemoteConfig(),
            object : TimeRepository { override fun save(time: Long) { times += time } },
        )
        val play = Play(listOf(credits, week))
        manager.billingClient = play

        val results = ArrayList<ActionResult>()
        manager.registerListener(PageRequest(credits.toPriceInfo(), null) { results += it })
        assertEquals(1, play.launched.size)
        manager.purchaseUpdateListener.onPurchasesUpdated(ok, listOf(purchase("sample.credits.10", "credit-token", false)))
        idleUntil { results.any { it is ActionResult.TransactionResult } }
        assertEquals(listOf("credit-token"), play.consumed)
        assertTrue(play.acknowledged.isEmpty())

        manager.purchaseUpdateListener.onPurchasesUpdated(ok, listOf(purchase("sample.premium.week", "week-token", true)))
        idleUntil { times.isNotEmpty() }
        assertEquals(listOf("week-token"), play.acknowledged)
        assertEquals(listOf("credit-token"), play.consumed)
        assertTrue(RepositoryHolder5(premium).hasData())
        assertEquals(1, times.size)
        premium.getSubscriptions(user.id).blockingGet()
        assertTrue(premium.getPremiumStatus()!!.premium)
    }
}
