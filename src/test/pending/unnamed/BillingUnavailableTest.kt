package unnamed

import android.app.Activity
import com.google.gson.GsonBuilder
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.model.remoteconfig.PremiumConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The served Play Billing library finds no Play Store under Robolectric: the purchase path runs
 * through the app's billing manager and leaves the user unpaid.
 */
@RunWith(RobolectricTestRunner::class)
class BillingUnavailableTest {

    @Test
    fun userStaysUnpaidWhenPlayBillingIsUnavailable() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val premiumUseCase = RepositoryHolder5(PremiumRepositoryImpl().apply { preferences = premiumPreferences() })
        val analytics = RecordingAnalytics()
        val manager = BillingManagerImpl(
            activity,
            object : UserIdProvider { override fun getUserId() = "u1" },
            premiumUseCase,
            RepositoryHolder(CurrentPurchaseRepository()),
            analytics,
            defaultRemoteConfig(),
            object : TimeRepository { override fun save(time: Long) = error("no purchase to time") },
        )

        var connected = false
        manager.fetchAll().subscribe { _ -> connected = true }
        idleUntil { connected }
        assertFalse(manager.billingClient!!.isReady)

        var checked: ActionResult? = null
        manager.getRoom("checkPurchasedSubscriptionsAsync").subscribe { result -> checked = result }
        idleUntil { checked != null }
        assertEquals(ScreenMessage.NetworkErrorMessage, (checked as ActionResult.TypedResult).type)
        assertTrue(analytics.events.any { it.name == "subscription_error" })

        var answered: ActionResult? = null
        val product = ProductDetails("sample.premium.week", PurchaseType.Subs, 4.99f, null, "$4.99", "USD", null, null, null)
        manager.registerListener(PageRequest(product, null) { answered = it })
        idleUntil { true }
        assertNull(answered)
        assertFalse(premiumUseCase.hasData())
    }
}

/** The remote config with the default premium config; nothing else of it is read here. */
fun defaultRemoteConfig(): RemoteConfig = Proxy.newProxyInstance(RemoteConfig::class.java.classLoader, arrayOf(RemoteConfig::class.java)) { _, method, _ ->
    check(method.name == "getPremiumConfig") { method.name }
    GsonBuilder().create().fromJson("{}", PremiumConfig::class.java)
} as RemoteConfig
