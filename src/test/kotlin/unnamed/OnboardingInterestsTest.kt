/*
 * Drives a first run through a remote config whose pages are the interests page and then the name
 * page. The test reads the remote config from the injected graph and adds this onboarding config
 * to its defaults. It presses Continue on the start screen and finds the onboarding host and its
 * first page. Once one interest is checked, Next opens the name page, and the session's user keeps
 * that one interest.
 */
package unnamed

import android.os.Looper
import android.widget.CheckBox
import genesis.nebula.R
import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A first run whose remote config begins with the interests page: Continue waits for a checked
 * interest; the checked ones are the session's and the next page of the config opens.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingInterestsTest {

    @Test
    fun theInterestsCheckedAreTheSessionsAndTheNextPageOpens() {
        val activity = startProgram()
        val graph = (activity.application as InjectableApplication).generatedComponent() as AppComponentImpl
        val remote = (graph.remoteConfigServiceProvider.get() as RemoteConfigServiceImpl).remoteConfig
        val config = """{"onboarding_option":"personal","configs":[{"option":"personal","pages":[{"page":"interests"},{"page":"name"}]}]}"""
        // Waits until the config holds values, so that the merge below copies every other key's
        // current value and does not drop it.
        idleUntil { remote.all.isNotEmpty() }
        idleUntil {
            // Each attempt writes the current values plus onboarding_config as the defaults. The
            // outer wait retries until the string reads back unchanged, because a read taken
            // before the defaults apply still returns the old value.
            val set = remote.setDefaultsAsync(remote.all.mapValues { it.value.asString() } + ("onboarding_config" to config))
            idleUntil { set.isComplete }
            remote.getString("onboarding_config") == config
        }
        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CompatibilityStartFragment
        start.binding.stateBinding.button.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if Continue opened no onboarding host or opened more than one.
        val host = activity.supportFragmentManager.fragments.filterIsInstance<MainOnboardingFragment>().single()
        val page = host.childFragmentManager.findFragmentById(R.id.container) as OffersFragment
        // Nothing checked: Continue is off.
        assertFalse(page.binding.nextButton.isEnabled)
        // Collects the list's direct children as check boxes; single() fails unless exactly one of
        // them reads "Love".
        val love = (0 until page.binding.list.childCount).map { page.binding.list.getChildAt(it) as CheckBox }
            .single { it.text == "Love" }
        love.performClick()
        assertTrue(page.binding.nextButton.isEnabled)
        page.binding.nextButton.performClick()
        // The config's second page is "name", which the host shows as an InsetsHostFragment.
        idleUntil { host.childFragmentManager.findFragmentById(R.id.container) is InsetsHostFragment }
        // The session's interests hold only the checked one, in a list of exactly one element.
        assertEquals(listOf(OnboardingInterest.Love), (host.presenter as OnboardingHostPresenter).userBuilder.getUser().interests)
    }
}
