package unnamed

import android.os.Looper
import android.view.View
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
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
 * The picture paywall of a returning user, opened as a link's data opens it (a deep monetization
 * offer: the tabs' priority-screen manager queues it over the tabs through ScreenNavigator), its
 * product from the Play Store stand-in, which takes no payment.
 */
@RunWith(RobolectricTestRunner::class)
class PicturePaywallTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun open(activity: MainActivity, data: String): PicturePurchaseFragment {
        (activity.generatedComponent() as ActivityComponentImpl).priorityScreenManagerProvider.get()
            .onDataReceived(JSONObject(data))
        // The offer is queued with its page's delay (2 s unless the data says otherwise).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity.supportFragmentManager.findFragmentById(R.id.host) as PicturePurchaseFragment
    }

    @Test
    fun thePicturePaywallOffersItsTrialProductAndItsPurchaseEndsUnpaidWithPremiumLocked() {
        val activity = startAsReturningUser(backend)
        val screen = open(activity, """{"type":"deep_monetization","product_id":"weekly_geo_3t_subscription",
            "product_id_no_trial":"3m_geo_0t_subscription","button_title":"Start my trial",
            "button_title_no_trial":"Subscribe","button_color":"#FF6A4DFF"}""")

        // A user who never had a trial is offered the page's trial product, under its own title.
        idleUntil { screen.viewBinding.actionButton.text.toString() == "Start my trial" }

        screen.viewBinding.actionButton.performClick()

        // Play takes no payment: the purchase's error is shown over the paywall, premium stays locked.
        val router = (screen.presenter as PicturePremiumPresenter).router as AppNavigatorImpl
        idleUntil { router.popupWindow?.isShowing == true }
        val sheet = router.popupWindow!!.contentView.texts()
        assertTrue(sheet.contains(ScreenMessage.NetworkErrorMessage.getDescription(activity)))
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        assertFalse(graph.premiumUseCaseProvider.get().hasData())

        // The sheet's button leaves the paywall for the tabs.
        val button = arrayListOf<View>()
        router.popupWindow!!.contentView.findViewsWithText(button, activity.getString(R.string.alert_action_continue), View.FIND_VIEWS_WITH_TEXT)
        button.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.host))
        assertTrue(activity.tabs.isResumed)
    }

    @Test
    fun aUserWhoHadATrialIsOfferedThePagesProductWithoutATrial() {
        val activity = startAsReturningUser(backend)
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        graph.premiumUseCaseProvider.get().repository.let { it as PremiumRepositoryImpl }.cache.wasTrial = true
        val screen = open(activity, """{"type":"deep_monetization","product_id":"weekly_geo_3t_subscription",
            "product_id_no_trial":"3m_geo_0t_subscription","button_title":"Start my trial",
            "button_title_no_trial":"Subscribe"}""")

        idleUntil { screen.viewBinding.actionButton.text.toString() == "Subscribe" }
        assertEquals("Subscribe", screen.viewBinding.actionButton.text.toString())
    }
}
