package unnamed

import android.view.View
import androidx.core.os.bundleOf
import com.android.vending.PlayStore
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The lifetime upsale. Its openers (PaymentNavigator, TrialUpsaleRouter) are not in the build, so the
 * test shows it in the main activity directly.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class TrialUpsaleTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        PlayStore.reset()
        backend.close()
    }

    @Test
    fun theLifetimeOfferShowsBothPricesAndItsPurchaseEndsUnpaid() {
        val activity = startAsReturningUser(backend)
        val screen = TrialUpsaleFragment().apply {
            arguments = bundleOf("model" to TrialUpsaleFragment.TrialUpsaleArgs(ScreenSource.LifetimeUpsellSource))
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, screen).addToBackStack(null).commit()
        idleUntil { screen.isResumed }
        // The store's regular and discounted lifetime prices.
        val description = { screen.viewBinding.descriptionView.text.toString() }
        idleUntil { description().contains("$29.99") }
        assertTrue(description().contains("$49.99"))

        // The store takes no payment: the error sheet shows over the upsale and premium stays locked.
        screen.viewBinding.actionButton.performClick()
        val popups = shadowOf(RuntimeEnvironment.getApplication())
        idleUntil { popups.latestPopupWindow?.isShowing == true }
        val sheet = popups.latestPopupWindow
        val graph = (RuntimeEnvironment.getApplication() as InjectableApplication).generatedComponent() as AppComponentImpl
        assertFalse(graph.premiumUseCaseProvider.get().hasData())
        // Its button closes the sheet and the upsale stays.
        sheet.contentView.findViewById<View>(R.id.messageButton).performClick()
        idleUntil { !sheet.isShowing }
        assertTrue(screen.isAdded)
    }
}
