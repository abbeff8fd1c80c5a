/*
 * Sets the bottom navigation fragment as the host of a ScreenFragmentHolder, then asks that holder
 * to show a placeholder. The test waits for the result screen to appear, resumed, among the host's
 * child fragments with the "Payment failed" title. It then checks that the activity's Back removes
 * the screen from that manager.
 */
package unnamed

import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The payment result screen with its first-commit presenter (AstrologersPresenter) and router,
 * shown as the payment navigator's result holder shows it over its host; Back leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class OrderResultTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theFailedPurchasesPlaceholderShowsAndBackLeavesIt() {
        val activity = startAsReturningUser(backend)
        val host = activity.supportFragmentManager.fragments.first { it is BottomNavigationFragment }
        val results = ScreenFragmentHolder(activity)
        results.showFragment(host)
        // A Placeholder state is what brings up the failed-payment result screen.
        results.showDialog(ProfileImageState.Placeholder())
        // Showing the screen is a fragment transaction, so the test waits until the screen is
        // resumed, not only added.
        idleUntil { host.childFragmentManager.fragments.any { it is OrderResultFragment && it.isResumed } }
        val screen = host.childFragmentManager.fragments.filterIsInstance<OrderResultFragment>().single()
        assertEquals("Payment failed", screen.binding.titleText.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until no result screen is left in the host's child fragments.
        idleUntil { host.childFragmentManager.fragments.none { it is OrderResultFragment } }
    }
}
