package unnamed

import android.os.Looper
import android.view.View
import genesis.nebula.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.time.Duration

/**
 * The special offer of a returning user, opened as a link's data opens it (its special_offer code
 * names the product: the tabs' priority-screen manager queues it over the tabs through
 * ScreenNavigator), its product from the Play Store stand-in, which takes no payment.
 */
@RunWith(RobolectricTestRunner::class)
class SpecialOfferTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theSpecialOfferShowsTheUsersSignAndItsPurchaseEndsUnpaidWithPremiumLocked() {
        // Born on 26 May 1990: a Gemini.
        val activity = startAsReturningUser(backend)
        (activity.generatedComponent() as ActivityComponentImpl).priorityScreenManagerProvider.get()
            .onDataReceived(JSONObject("""{"special_offer":"weekly_geo_3t_subscription","discount":50}"""))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val offer = activity.supportFragmentManager.findFragmentById(R.id.host) as SpecialOfferFragment

        idleUntil { offer.viewBinding.title.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.special_offer_header_title, "Gemini"), offer.viewBinding.title.text.toString())

        offer.viewBinding.pulseButton.performClick()

        // Play takes no payment: the purchase's error is shown over the offer, premium stays locked.
        val router = (offer.presenter as SpecialOfferPresenter).router as SpecialOfferRouter
        idleUntil { router.popupWindow?.isShowing == true }
        val sheet = router.popupWindow!!.contentView
        assertTrue(sheet.texts().contains(ScreenMessage.NetworkErrorMessage.getDescription(activity)))
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        assertFalse(graph.premiumUseCaseProvider.get().hasData())

        // The sheet's button leaves the offer for the tabs.
        val button = arrayListOf<View>()
        sheet.findViewsWithText(button, activity.getString(R.string.common_got_it), View.FIND_VIEWS_WITH_TEXT)
        button.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.host))
        assertTrue(activity.tabs.isResumed)
    }
}
