package unnamed

import androidx.core.os.bundleOf
import com.android.vending.PlayStore
import genesis.nebula.R
import genesis.nebula.module.monetization.holder.SalesHolderFragment
import genesis.nebula.module.premiumvideo.PremiumVideoFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * The premium video screen. Nothing in the tree opens it, so the test shows it in the main activity
 * directly; from there it goes to the sales screen as its own code does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class PremiumVideoTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        PlayStore.reset()
        backend.close()
    }

    @Test
    fun theVideosEndWithNoRewardedAdOpensTheSalesScreenWhosePurchaseEndsUnpaid() {
        val activity = startAsReturningUser(backend)
        // The video is in no asset, so the player reports its end at once.
        val screen = PremiumVideoFragment().apply {
            arguments = bundleOf("input" to PremiumVideoFragment.Input("asset:///premium_video.mp4", "premium_video"))
        }
        activity.supportFragmentManager.beginTransaction().add(R.id.mainContainer, screen).addToBackStack(null).commit()
        idleUntil { screen.isResumed && VideoPlayerHolder.player != null }

        // No rewarded ad is ready, so the sales screen opens over the video, holding the paywall.
        val holder = { activity.supportFragmentManager.findFragmentById(R.id.screenContainer) as? SalesHolderFragment }
        framesUntil { holder()?.childFragmentManager?.findFragmentById(R.id.salesContainer) != null }
        val host = holder()!!.childFragmentManager.findFragmentById(R.id.salesContainer) as PresenterFragment
        idleUntil { host.childFragmentManager.findFragmentById(R.id.container) != null }
        val paywall = host.childFragmentManager.findFragmentById(R.id.container) as PremiumMultiPurchaseFragment
        idleUntil { paywall.binding.bodyContainer.childCount > 0 }

        // The store takes no payment: an error card shows and premium stays locked.
        paywall.binding.pulsarButton.performClick()
        val presenter = paywall.presenter as PremiumPresenter2
        idleUntil { presenter.router.popupWindow != null }
        assertFalse(presenter.interactor.isSubscribed())
        assertTrue(screen.isAdded)
    }
}
