package unnamed

import android.os.Looper
import androidx.core.view.isVisible
import genesis.nebula.R
import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl
import genesis.nebula.start.startProgram
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A new user's onboarding whose config holds the palm scan page: Continue on the start screen opens
 * the palmistry page (its background and scan button, skip offered as the page is not required),
 * and its skip goes on to the config's next page.
 */
@RunWith(RobolectricTestRunner::class)
class PalmistryPageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun thePalmScanPageIsShownAndItsSkipGoesOn() {
        val activity = startProgram()
        val graph = (RuntimeEnvironment.getApplication() as InjectableApplication).generatedComponent() as AppComponentImpl
        val remote = (graph.remoteConfigServiceProvider.get() as RemoteConfigServiceImpl).remoteConfig
        val pages = """{"onboarding_option":"personal","configs":[{"option":"personal","pages":[{"page":"palm_scan"},{"page":"gender"}]}]}"""
        idleUntil { remote.all.isNotEmpty() }
        idleUntil {
            val set = remote.setDefaultsAsync(remote.all.mapValues { it.value.asString() } + ("onboarding_config" to pages))
            idleUntil { set.isComplete }
            Thread.sleep(100)
            remote.getString("onboarding_config") == pages
        }
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CompatibilityStartFragment
        start.binding.stateBinding.button.performClick()
        idle()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<OnboardingFragment3>().single()
        val palmistry = host.childFragmentManager.findFragmentById(R.id.container) as PalmistryFragment
        assertTrue(palmistry.viewBinding.palmistrySkipButton.isVisible)
        assertTrue(palmistry.viewBinding.btnScan.hasOnClickListeners())
        palmistry.viewBinding.palmistrySkipButton.performClick()
        idle()

        assertTrue(host.childFragmentManager.findFragmentById(R.id.container) is GenderFragment)
    }
}
