/*
 * Drives the auto-refill settings screen of a returning user against the local Backend. Each test
 * first pays a card order so that a card is saved, then opens the screen through the settings
 * menu's billing row and toggles its switch. It then reads the stored settings back over plain
 * HTTP to check what the screen sent. The activity is started before each test and the backend is
 * closed after it, so graph and userId work only once start() has run.
 */
package unnamed

import android.view.View
import com.google.gson.JsonParser
import genesis.nebula.R
import genesis.nebula.data.entity.payment.PaymentOrderRequestEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodTypeEntity
import genesis.nebula.module.activity.MainActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
    private lateinit var activity: MainActivity
    /**
     * Read again on each access from the activity's application component, so it needs activity to
     * be set first.
     */
    private val graph get() = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
    /**
     * The !! makes a test fail at once when no user id is set; the id goes out as the User header
     * of the direct settings requests.
     */
    private val userId get() = graph.userInteractorProvider.get().getUserId()!!

    @After
    fun tearDown() = backend.close()

    @Before
    fun start() {
        activity = startAsReturningUser(backend)
    }

    /** The user tops up $9.99 by card; the test pays the order (the stand-in never does), which saves the card. */
    private fun payByCard() {
        // The 999 given here comes back as the 9.99 last_amount asserted in the first test.
        val order = graph.nebulaApiProvider.get().createCardOrder(
            PaymentOrderRequestEntity(999, TokenizedMethodTypeEntity.GeneralCard, "", "ann@example.com", emptyMap()),
        ).blockingGet().data
        // Settling the order is what saves the card; without it the billing row and the card list
        // would have nothing to show.
        backend.api.settleOrder(order.orderId)
    }

    /**
     * Fetches the stored settings again on every call, bypassing the app, so the assertions see
     * what the back end holds and not what the screen shows; the !! on body fails the test on an
     * empty response.
     */
    private fun autorefill() = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "gateway/chat-service/autorefill-settings").header("User", userId).build(),
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonObject("user_autorefill_settings") }

    /** The settings' billing row, which the menu shows once a card is saved, opens the screen. */
    private fun openFromSettings(): AutorefillSettingsFragment {
        val settings = activity.openSettingsMenu()
        settings.tap(SettingsMenuItem.Billing)
        val fragment = settings.page as AutorefillSettingsFragment
        idleUntil { fragment.isResumed }
        return fragment
    }

    @Test
    fun turningAutoRefillOnSavesItWithTheSavedCard() {
        payByCard()
        val screen = openFromSettings()
        val switch = screen.binding.headerView.toggle.switchView
        // Waits for the loader to hide and the header to show, so the switch state asserted next
        // is the loaded one and not the view's default.
        idleUntil { !screen.binding.overlayLoader.root.isShown && screen.binding.headerView.isShown }
        assertFalse(switch.isChecked)
        assertEquals(View.GONE, screen.binding.paymentsView.visibility)

        switch.performClick()
        // Polls both the back end and the view, because saving and redrawing the card list happen
        // asynchronously; each poll makes a network call through autorefill().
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
        // Turns auto-refill on directly through the API before the screen opens, so the screen
        // loads it already on; the response is closed unread.
        OkHttpClient().newCall(
            Request.Builder().url(backend.baseUrl + "gateway/chat-service/autorefill-settings/action/enable").header("User", userId)
                .post("""{"state":true}""".toRequestBody("application/json".toMediaType())).build(),
        ).execute().close()
        val screen = openFromSettings()
        val switch = screen.binding.headerView.toggle.switchView
        idleUntil { switch.isChecked }

        switch.performClick()
        // The confirmation is a PopupWindow, so it is found through Robolectric's shadow of the
        // application and not in the fragment's views.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // Still on until the user confirms.
        assertTrue(autorefill().get("is_enabled_autorefill").asBoolean)
        // Tapping subtitleView confirms the stop; the back end then turns the setting off and the
        // switch unchecks.
        popup.contentView.findViewById<View>(R.id.subtitleView).performClick()
        idleUntil { !autorefill().get("is_enabled_autorefill").asBoolean && !switch.isChecked }
        assertFalse(popup.isShowing)
    }
}
