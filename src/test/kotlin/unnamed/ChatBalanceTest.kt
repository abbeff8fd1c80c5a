package unnamed

import android.content.Context
import android.widget.TextView
import com.google.gson.JsonParser
import genesis.nebula.R
import genesis.nebula.data.entity.payment.PaymentOrderRequestEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodTypeEntity
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.Backend

/** The balance screen of a returning user, against the back-end stand-in and the Play Store stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatBalanceTest {

    private val backend = Backend().start()
    private val user = BackendUser(backend)

    @After
    fun tearDown() = backend.close()

    @Before
    fun pointTheAppAtTheBackEnd() {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("environment", "http://localhost:${backend.port}/")
            .commit()
    }

    private fun startSignedIn(): MainActivity = startProgram().also {
        it.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("userKey", JSONObject().put("id", user.id).toString()).putString("userToken", user.token)
            .commit()
    }

    private fun graph(activity: MainActivity) = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl

    /**
     * The balance screen as the pop-ups' navigator opens it (ScreenNavigator): the remote config's
     * credits packs, over the main screen. The home screen's balance refresh runs first, as the
     * tab bar does for a signed-in user.
     */
    private fun openBalance(activity: MainActivity): ChatBalanceFragment {
        graph(activity).balanceUseCaseProvider.get().refresh().blockingGet()
        val config = graph(activity).remoteConfigServiceProvider.get()
        // Remote Config takes its defaults on its own thread.
        idleUntil { runCatching { config.balancePricingOptionConfig.credits.isNotEmpty() }.getOrDefault(false) }
        val fragment = ChatBalanceFragment.newInstance(
            ChatBalanceFragment.ChatBalancePageModel(
                credits = config.balancePricingOptionConfig.credits.map { it.toBalanceCredit() },
                isChatFree = false,
                expiration = SessionParams(OfferSource.BalancePage(OfferSource.BalancePage.BalanceContext.AstrologersList)),
            ),
        )
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, true)
        idleUntil { fragment.isResumed }
        return fragment
    }

    @Test
    fun theBalanceScreenShowsTheBackEndsBalanceAndThePacksPlaySells() {
        val order = user.api.createCardOrder(
            PaymentOrderRequestEntity(999, TokenizedMethodTypeEntity.GeneralCard, "", "ann@example.com", emptyMap()),
        ).blockingGet().data
        backend.api.settleOrder(order.orderId)

        val screen = openBalance(startSignedIn())
        idleUntil { screen.viewBinding.balance.text.isNotEmpty() && screen.viewBinding.recyclerView.childCount > 0 }
        assertEquals("$9.99", screen.viewBinding.balance.text.toString())
        val pack = screen.viewBinding.recyclerView.getChildAt(0) as QuestionCreditItem
        assertEquals("$9.99", pack.buyButton.text.toString())
    }

    @Test
    fun aTopUpEndsUnpaidOnThePaymentErrorScreenAndTheBalanceStaysAsItWas() {
        val order = user.api.createCardOrder(
            PaymentOrderRequestEntity(500, TokenizedMethodTypeEntity.GeneralCard, "", "ann@example.com", emptyMap()),
        ).blockingGet().data
        backend.api.settleOrder(order.orderId)
        val screen = openBalance(startSignedIn())
        idleUntil { screen.viewBinding.recyclerView.childCount > 0 }

        // The pack's buy button: the store takes no payment.
        (screen.viewBinding.recyclerView.getChildAt(0) as QuestionCreditItem).buyButton.performClick()
        idleUntil { screen.childFragmentManager.fragments.any { it is OrderResultFragment && it.isResumed } }

        assertEquals("$5.00", screen.viewBinding.balance.text.toString())
        assertEquals(5.0, balanceOnTheBackEnd(), 0.001)
    }

    private fun balanceOnTheBackEnd() = okhttp3.OkHttpClient().newCall(
        okhttp3.Request.Builder().url(backend.baseUrl + "gateway/chat-service/balance").header("User", user.id).build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("amount").asDouble }
}
