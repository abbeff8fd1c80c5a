package unnamed

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.JsonParser
import genesis.nebula.R
import genesis.nebula.data.entity.user.GenderEntity
import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.zodiac.ZodiacSignTypeEntity
import genesis.nebula.data.entity.payment.PaymentOrderRequestEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodTypeEntity
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import genesis.nebula.start.startProgram
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** Auto-refill settings of a user with a saved card, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class AutorefillSettingsTest {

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

    /** The user tops up $9.99 by card; the test pays the order (the stand-in never does), which saves the card. */
    private fun payByCard() {
        val order = user.api.createCardOrder(
            PaymentOrderRequestEntity(999, TokenizedMethodTypeEntity.GeneralCard, "", "ann@example.com", emptyMap()),
        ).blockingGet().data
        backend.api.settleOrder(order.orderId)
    }

    private fun autorefill() = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "gateway/chat-service/autorefill-settings").header("User", user.id).build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonObject("user_autorefill_settings") }

    private fun startSignedIn(): MainActivity = startProgram().also {
        it.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("userKey", JSONObject().put("id", user.id).toString()).putString("userToken", user.token)
            .commit()
        // The API's headers name the user the app's user cache holds.
        ((it.application as InjectableApplication).generatedComponent() as AppComponentImpl)
            .userCacheProvider.get().user = UserEntity(id = user.id, birthDate = 0L, gender = GenderEntity.Female, zodiacSignType = ZodiacSignTypeEntity.Leo)
    }

    /**
     * The settings' billing item opens the screen as its router (NavigationPresenter.showSuggestions)
     * does: with the saved methods the payment repository gives, over the main screen. The settings
     * screen itself is not in the build yet.
     */
    private fun openFromSettings(activity: MainActivity): AutorefillSettingsFragment {
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        @Suppress("UNCHECKED_CAST")
        val methods = graph.paymentRepositoryProvider.get().observeRooms().blockingGet() as List<TokenizedMethod>
        val fragment = AutorefillSettingsFragment().apply {
            arguments = bundleOf("tokenized_methods_key" to AutorefillSettingsFragment.TokenizedMethodsHolder(methods))
        }
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, true)
        idleUntil { fragment.isResumed }
        return fragment
    }

    @Test
    fun turningAutoRefillOnSavesItWithTheSavedCard() {
        payByCard()
        val screen = openFromSettings(startSignedIn())
        val switch = screen.binding.headerView.toggle.switchView
        idleUntil { !screen.binding.overlayLoader.root.isShown && screen.binding.headerView.isShown }
        assertFalse(switch.isChecked)
        assertEquals(View.GONE, screen.binding.paymentsView.visibility)

        switch.performClick()
        idleUntil { autorefill().get("is_enabled_autorefill").asBoolean && screen.binding.paymentsView.isShown }
        assertEquals(9.99, autorefill().get("last_amount").asDouble, 0.001)
        assertEquals("411111******1111", autorefill().getAsJsonObject("descriptor").get("card_mask").asString)
        // The saved card is listed, selected, once the settings come back.
        val row = screen.binding.paymentsView.getChildAt(0) as android.widget.RadioButton
        assertEquals("411111******1111", row.text.toString())
        assertTrue(row.isChecked)
    }

    @Test
    fun turningItOffAsksFirstAndStoppingSavesItOff() {
        payByCard()
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "gateway/chat-service/autorefill-settings/action/enable").header("User", user.id)
                .post("""{"state":true}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        val screen = openFromSettings(startSignedIn())
        val switch = screen.binding.headerView.toggle.switchView
        idleUntil { switch.isChecked }

        switch.performClick()
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Still on until the user confirms.
        assertTrue(autorefill().get("is_enabled_autorefill").asBoolean)
        popup.contentView.findViewById<View>(R.id.subtitleView).performClick()
        idleUntil { !autorefill().get("is_enabled_autorefill").asBoolean && !switch.isChecked }
        assertFalse(popup.isShowing)
    }
}
