/*
 * Shows the one-click balance pop-up to a returning user whose app points at a local backend. The
 * test waits until the injected remote config has its credit options. It then waits for the
 * pop-up's child bottom sheet to show the price of a 9.99 pack. Tapping that price ends on the
 * try-again-later error in the pop-up's Compose content, and a refreshed balance is still 0.
 * Tapping Close removes the pop-up.
 */
package unnamed

import android.widget.TextView
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.infrastructure.analytics.event.type.psychics.balance.ScreenOpenParams
import genesis.nebula.module.astrologer.balance.oneclick.OneClickBalancePopupFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The chat's one-click balance pop-up. Nothing in the tree opens it, so the test shows it in the
 * main activity directly; the graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class OneClickBalanceTest {

    /**
     * A new backend is started for each test instance and closed after the test.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theOneClickBuysTheSmallestPackFromTheStoreWhichTakesNoPaymentSoTheErrorShowsAndTheBalanceStays() {
        val activity = startAsReturningUser(backend)
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val config = graph.remoteConfigServiceProvider.get()
        // Remote Config takes its defaults on its own thread.
        idleUntil { runCatching { config.balancePricingOptionConfig.credits.isNotEmpty() }.getOrDefault(false) }
        val popup = OneClickBalancePopupFragment().apply {
            arguments = bundleOf("input" to OneClickBalancePopupFragment.Input("Mira Vale", null, false, ScreenOpenParams(null), false))
        }
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), popup, R.id.mainContainer, true)

        var sheet: BottomSheetInfoDialog? = null
        // Polls until the pop-up is added and its child manager holds a BottomSheetInfoDialog
        // whose view exists; until then, sheet stays null.
        idleUntil { sheet = popup.takeIf { it.isAdded }?.childFragmentManager?.fragments.orEmpty().filterIsInstance<BottomSheetInfoDialog>().firstOrNull { it.view != null }; sheet != null }
        val price = sheet!!.requireView().findViewById<TextView>(R.id.primaryButton)
        assertEquals("Price: 9.99 US$", price.text.toString())

        price.performClick()
        val error = activity.getString(R.string.error_try_again_later)
        // The error is Compose content, so the wait runs frames and searches the shown text of the
        // Compose nodes.
        framesUntil { activity.composeNodes().any { it.shownText() == error } }
        val balance = graph.balanceUseCaseProvider.get()
        // blockingGet waits for the refresh from the backend, so currentState() below reads the
        // balance after the failed purchase.
        balance.refresh().blockingGet()
        assertEquals(0f, balance.currentState()!!.amount, 0.001f)

        // Taps the view whose text is the localized Close label.
        activity.tap(activity.getString(R.string.I18n_generalClose))
        framesUntil { !popup.isAdded }
    }
}
