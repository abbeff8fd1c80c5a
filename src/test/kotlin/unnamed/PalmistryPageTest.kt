package unnamed

import android.Manifest
import android.os.Looper
import androidx.core.view.isVisible
import genesis.nebula.R
import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A new user's onboarding whose config holds the palm scan page: Continue on the start screen opens
 * the palmistry page. Its skip shows where the config allows it and goes on to the config's next
 * page; its Scan, with the camera allowed, opens the scan screen, where the left hand and then the
 * right are photographed, and the onboarding goes on with both hands kept.
 */
@RunWith(RobolectricTestRunner::class)
class PalmistryPageTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the program with the config's pages, the palm scan's then the gender's, and opens the palmistry page. */
    private fun palmistryPage(palmScan: String): Pair<MainActivity, MainOnboardingFragment> {
        val activity = startProgram()
        // Robolectric leaves the window's app visibility off, so its views' window visibility is
        // GONE and Lottie keeps its animations paused; a device shows the window, as this does.
        val root = activity.window.decorView.viewRootImpl
        root.javaClass.getDeclaredMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
        val graph = (RuntimeEnvironment.getApplication() as InjectableApplication).generatedComponent() as AppComponentImpl
        val remote = (graph.remoteConfigServiceProvider.get() as RemoteConfigServiceImpl).remoteConfig
        val pages = """{"onboarding_option":"personal","configs":[{"option":"personal","pages":[$palmScan,{"page":"gender"}]}]}"""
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
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<MainOnboardingFragment>().single()
    }

    @Test
    fun thePalmScanPageIsShownAndItsSkipGoesOn() {
        val (_, host) = palmistryPage("""{"page":"palm_scan","is_skip_available":true}""")
        val palmistry = host.childFragmentManager.findFragmentById(R.id.container) as PalmistryFragment
        assertTrue(palmistry.viewBinding.palmistrySkipButton.isVisible)
        assertTrue(palmistry.viewBinding.btnScan.hasOnClickListeners())
        palmistry.viewBinding.palmistrySkipButton.performClick()
        idle()

        assertTrue(host.childFragmentManager.findFragmentById(R.id.container) is GenderFragment)
    }

    @Test
    fun scanningBothHandsGoesOnWithThem() {
        val (activity, host) = palmistryPage("""{"page":"palm_scan"}""")
        val palmistry = host.childFragmentManager.findFragmentById(R.id.container) as PalmistryFragment
        // A page the config does not let be skipped offers no skip.
        assertFalse(palmistry.viewBinding.palmistrySkipButton.isVisible)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        palmistry.viewBinding.btnScan.performClick()
        idle()
        val scan = activity.supportFragmentManager.findFragmentById(R.id.fenceContainer2) as PalmistryScanFragment
        val overlay = scan.binding.scanAnimationView.binding
        assertEquals(activity.getString(R.string.palmistry_scan_left), overlay.titleText.text.toString())

        // Each photo plays the scan, then its analysis; the right hand comes after the left.
        overlay.takePhotoButton.performClick()
        playUntil { overlay.titleText.text.toString() == activity.getString(R.string.palmistry_scan_right) }
        assertTrue(scan.binding.palmistrySkipTv.isVisible)
        overlay.takePhotoButton.performClick()
        playUntil { activity.supportFragmentManager.findFragmentById(R.id.fenceContainer2) == null }

        assertTrue(host.childFragmentManager.findFragmentById(R.id.container) is GenderFragment)
        val hands = (host.presenter as OnboardingHostPresenter).userBuilder.getUser().palmWizard
        assertEquals(listOf(true, true), listOf(hands?.first, hands?.second))
    }

    /** Lets the clock run (animations, their listeners) until the condition holds. */
    private fun playUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
