/*
 * Each test starts the stub back end and points the app's stored environment at it before
 * start-up. It then logs a back-end user in by writing its key and token into preferences,
 * registers a purchase request with the activity graph's billing manager and waits for the
 * callback. The outcome is checked twice: in the app's premium use case and by asking the back end
 * directly over HTTP.
 */
package unnamed

import android.content.Context
import com.android.vending.PlayStore
import com.google.gson.JsonParser
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.start.startProgram
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend
import java.time.Period

/**
 * A premium subscription bought through the app's billing manager (the paywalls' purchase path)
 * from the Play Store stand-in: unpaid, premium stays locked; paid (test code only), the back end
 * confirms it and premium opens.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {

    private val backend = Backend().start()
    private val user = BackendUser(backend)

    @After
    fun tearDown() {
        // The second test switches payment on in the shared store object, so it is reset here
        // before the next test.
        PlayStore.reset()
        backend.close()
    }

    @Before
    fun pointTheAppAtTheBackEnd() {
        // commit() writes synchronously, so the address is in place before buyPremium starts the
        // program and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("environment", "http://localhost:${backend.port}/")
            .commit()
    }

    private val week: ProductDetails = PriceInfo("sample.premium.week", PurchaseType.Subs, 4.99f, Period.ofWeeks(1), "$4.99", "USD")

    /** Buys the week's subscription as a paywall does, and waits for the billing manager's answer. */
    private fun buyPremium(): Pair<ActionResult, AppComponentImpl> {
        val activity = startProgram()
        activity.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("userKey", JSONObject().put("id", user.id).toString()).putString("userToken", user.token)
            .commit()
        val billing = (activity.generatedComponent() as ActivityComponentImpl).billingManagerProvider.get()
        var result: ActionResult? = null
        // The request's callback only records the result; idleUntil then runs the main looper
        // until it arrives.
        billing.registerListener(PageRequest(week, null) { result = it })
        idleUntil { result != null }
        return result!! to (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
    }

    /**
     * Reads data.premium from the user's premium endpoint with a blocking call, closing the
     * response through use.
     */
    private fun premiumOnTheBackEnd() = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "users/${user.id}/premium").header("User", user.id).build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("premium").asBoolean }

    @Test
    fun theStoreTakesNoPaymentSoPremiumStaysLocked() {
        val (result, graph) = buyPremium()
        assertTrue(result is ActionResult.TypedResult && result.type == ScreenMessage.NetworkErrorMessage)
        assertFalse(graph.premiumUseCaseProvider.get().hasData())
        assertFalse(premiumOnTheBackEnd())
    }

    @Test
    fun onlyAPaidPurchaseTheBackEndConfirmsOpensPremium() {
        PlayStore.paysPurchases = true
        val (_, graph) = buyPremium()
        // The back end confirms asynchronously, so this polls until it reports premium before the
        // app's state is checked.
        idleUntil { premiumOnTheBackEnd() }
        assertTrue(graph.premiumUseCaseProvider.get().hasData())
    }
}
