/*
 * Stand-in for the device's Google Play Store, as Play Billing's client talks to it: it sells the
 * products of its catalog (made-up ids and prices, the ones the back-end stand-in's seed and the
 * remote config defaults name) and takes no payment. A purchase flow ends unpaid (ERROR, "no
 * payment taken"), so the app's purchase checks stay in force; only test code may set
 * paysPurchases, after which a purchase is made and owned as Play would report it. The app uses
 * it where the device has no Play Store (unnamed.PlayBilling).
 *
 * The requests come in Play Billing's own parameter classes, whose fields the library exposes only
 * under its shortened member names (zza(), zzb()); the stand-in reads them there, as the store
 * reads the same values from the library's service calls.
 */
package com.android.vending

import android.app.Activity
import android.os.Handler
import android.os.Looper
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
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * Every instance shares the companion's catalog and owned map, so a purchase made through one
 * client is listed by another in the same process until reset. Product details come from catalog
 * entries matched on both id and type; a paid flow stores its purchase under a fresh token, which
 * acknowledge marks and consume removes.
 */
class PlayStore(private val listener: PurchasesUpdatedListener?) : BillingClient() {

    /** A product the store sells: a subscription (with its period and free trial days) or a one-time product. */
    class Product(val id: String, val type: String, val micros: Long, val period: String? = null, val trialDays: Int = 0)

    companion object {
        val catalog = listOf(
            // the onboarding's premium page (remote config "onboarding_premium_config")
            Product("weekly_geo_3t_subscription", ProductType.SUBS, 6_990_000, "P1W", trialDays = 3),
            Product("3m_geo_0t_subscription", ProductType.SUBS, 29_990_000, "P3M"),
            Product("sample.credits.10", ProductType.INAPP, 9_990_000),
            Product("sample.report.unlock", ProductType.INAPP, 2_990_000),
            Product("sample.premium.week", ProductType.SUBS, 4_990_000, "P1W"),
            Product("sample.premium.trial", ProductType.SUBS, 7_990_000, "P1W", trialDays = 3),
            // the balance page's credit packs (unnamed.BalanceOfferSkus)
            Product("chat_balance_179.99_iap", ProductType.INAPP, 179_990_000),
            Product("chat_balance_99.99_iap", ProductType.INAPP, 99_990_000),
            Product("chat_balance_49.99_iap", ProductType.INAPP, 49_990_000),
            Product("chat_balance_19.99_iap", ProductType.INAPP, 19_990_000),
            // the compatibility reading's sale screen (unnamed.compatibilityReport: its price and the old one)
            Product("compatibility_guide_19.99_iap", ProductType.INAPP, 19_990_000),
            Product("compatibility_guide_34.99_iap", ProductType.INAPP, 34_990_000),
            // the lifetime upsale's discounted and regular products (unnamed.UpsalePresenterImpl)
            Product("lifetime_29.99_0t", ProductType.INAPP, 29_990_000),
            Product("lifetime_49.99_0t", ProductType.INAPP, 49_990_000),
        )

        /** Whether a purchase flow is paid. Only test code sets it; the store takes no payment otherwise. */
        @JvmStatic
        @Volatile
        var paysPurchases = false

        /** What the device's account owns, as the store reports it (JSON of each purchase). */
        private val owned = LinkedHashMap<String, JSONObject>()

        /** Test code only: forgets what the account owns. */
        @JvmStatic
        fun reset() = synchronized(owned) { owned.clear(); paysPurchases = false }

        private fun result(code: Int, message: String = "") =
            BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

        private fun money(micros: Long) = "$" + String.format(java.util.Locale.US, "%.2f", micros / 1_000_000.0)

        private fun phase(micros: Long, period: String, recurrence: Int, cycles: Int) = JSONObject()
            .put("priceAmountMicros", micros).put("priceCurrencyCode", "USD").put("formattedPrice", if (micros == 0L) "Free" else money(micros))
            .put("billingPeriod", period).put("recurrenceMode", recurrence).put("billingCycleCount", cycles)

        /** The product as Play's details JSON reads it. */
        private fun details(p: Product): ProductDetails {
            val json = JSONObject().put("productId", p.id).put("type", p.type).put("title", p.id).put("name", p.id).put("description", "")
            if (p.type == ProductType.SUBS) {
                val phases = JSONArray()
                if (p.trialDays > 0) phases.put(phase(0, "P${p.trialDays}D", 2, 1))
                phases.put(phase(p.micros, p.period!!, 1, 0))
                json.put("subscriptionOfferDetails", JSONArray().put(
                    JSONObject().put("basePlanId", p.id).put("offerIdToken", "token-${p.id}").put("offerTags", JSONArray()).put("pricingPhases", phases),
                ))
            } else {
                json.put("oneTimePurchaseOfferDetails", JSONObject()
                    .put("priceAmountMicros", p.micros).put("priceCurrencyCode", "USD").put("formattedPrice", money(p.micros)))
            }
            return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json.toString())
        }
    }

    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    override fun getConnectionState(): Int = if (connected) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    override fun isReady(): Boolean = connected

    /**
     * Setup always succeeds with OK on the main looper, while the library's client reports the
     * Play service's own answer, which can be an error.
     */
    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    /**
     * No call here checks connected, so queries still answer after endConnection, unlike the
     * library, which answers SERVICE_DISCONNECTED when the client is not ready.
     */
    override fun endConnection() {
        connected = false
    }

    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val asked = (params.zza() as List<*>).map { (it as QueryProductDetailsParams.Product).let { p -> p.zza() to p.zzb() } }
        val found = asked.mapNotNull { (id, type) -> catalog.firstOrNull { it.id == id && it.type == type } }.map(::details)
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), found)
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val product = params.zzh().firstOrNull()?.let { (it as BillingFlowParams.ProductDetailsParams).zza() }
            ?: return result(BillingResponseCode.DEVELOPER_ERROR, "no product")
        // No purchase screen ever opens here: without paysPurchases the flow ends at once with
        // ERROR, and with it the purchase is granted at once, where the library would show Play's
        // purchase screen.
        if (!paysPurchases) {
            main.post { listener?.onPurchasesUpdated(result(BillingResponseCode.ERROR, "no payment taken"), null) }
            return result(BillingResponseCode.OK)
        }
        val token = UUID.randomUUID().toString()
        val json = JSONObject().put("orderId", "GPA.$token").put("packageName", activity.packageName)
            .put("productId", product.productId).put("productIds", JSONArray().put(product.productId))
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", token)
            .put("quantity", 1).put("acknowledged", false).put("autoRenewing", product.productType == ProductType.SUBS)
            .put("obfuscatedAccountId", params.zzc()).put("type", product.productType)
        synchronized(owned) { owned[token] = json }
        val purchase = Purchase(json.toString(), "")
        main.post { listener?.onPurchasesUpdated(result(BillingResponseCode.OK), listOf(purchase)) }
        return result(BillingResponseCode.OK)
    }

    /**
     * Owned purchases live only in this process's memory and are lost on restart, unlike the
     * library, which asks Play for the account's purchases.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val type = params.zza()
        val list = synchronized(owned) { owned.values.filter { it.getString("type") == type }.map { Purchase(it.toString(), "") } }
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), list)
    }

    override fun queryPurchasesAsync(type: String, listener: PurchasesResponseListener) =
        queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(), listener)

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val json = synchronized(owned) { owned[params.purchaseToken]?.put("acknowledged", true) }
        listener.onAcknowledgePurchaseResponse(result(if (json != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED))
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val json = synchronized(owned) { owned.remove(params.purchaseToken) }
        listener.onConsumeResponse(result(if (json != null) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken)
    }

    private fun unsupported() = result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "not offered by the stand-in")

    /**
     * Every feature is reported unsupported here, while the library answers OK for features the
     * installed Play Store supports, such as subscriptions.
     */
    override fun isFeatureSupported(feature: String): BillingResult = unsupported()
    override fun showAlternativeBillingOnlyInformationDialog(activity: Activity, listener: AlternativeBillingOnlyInformationDialogListener) = unsupported()
    override fun showExternalOfferInformationDialog(activity: Activity, listener: ExternalOfferInformationDialogListener) = unsupported()
    override fun showInAppMessages(activity: Activity, params: InAppMessageParams, listener: InAppMessageResponseListener) = unsupported()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(listener: AlternativeBillingOnlyReportingDetailsListener) =
        listener.onAlternativeBillingOnlyTokenResponse(unsupported(), null)
    override fun createExternalOfferReportingDetailsAsync(listener: ExternalOfferReportingDetailsListener) =
        listener.onExternalOfferReportingDetailsResponse(unsupported(), null)
    override fun getBillingConfigAsync(params: GetBillingConfigParams, listener: BillingConfigResponseListener) =
        listener.onBillingConfigResponse(unsupported(), null)
    override fun isAlternativeBillingOnlyAvailableAsync(listener: AlternativeBillingOnlyAvailabilityListener) =
        listener.onAlternativeBillingOnlyAvailabilityResponse(unsupported())
    override fun isExternalOfferAvailableAsync(listener: ExternalOfferAvailabilityListener) =
        listener.onExternalOfferAvailabilityResponse(unsupported())
    override fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(unsupported(), null)
    override fun queryPurchaseHistoryAsync(type: String, listener: PurchaseHistoryResponseListener) =
        listener.onPurchaseHistoryResponse(unsupported(), null)
    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) =
        listener.onSkuDetailsResponse(unsupported(), null)
}
