package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * A new user started by the astrologers' onboarding link: Continue on the start screen opens the
 * onboarding of that type, whose one page is the zodiac sign; the sign picked is the session's
 * birth date, and the onboarding ends on the user created and stored, then the tabs.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingZodiacTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A fresh process has no screens listening on the app's bus; earlier tests' screens (never
     * stopped) would otherwise take the link's onboarding type before this start screen does.
     */
    @Before
    fun freshBus() {
        StickyEventBus.stickyEvents.values.forEach { it.clear() }
        StickyEventBus.stickyEvents.clear()
    }

    @Test
    fun theAstrologersLinkOnboardsByTheZodiacSign() {
        val backend = Backend().start()
        try {
            walk(backend)
        } finally {
            backend.close()
        }
    }

    private fun walk(backend: Backend) {
        val preferences = RuntimeEnvironment.getApplication()
            .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
        preferences.edit().putString("environment", "http://localhost:${backend.port}/").commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val link = "nebulaapp://main?data=" + Uri.encode("https://app.example/open?onboarding_type=astrologer")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()

        val start = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as CompatibilityStartFragment
        assertEquals(genesis.nebula.model.remotedata.OnboardingType.DeepLinkAstrologer, (start.presenter as StartScreenPresenter).onboardingType)
        start.binding.stateBinding.button.performClick()
        idle()

        val host = activity.supportFragmentManager.fragments.filterIsInstance<MainOnboardingFragment>().single()
        val zodiac = host.childFragmentManager.findFragmentById(R.id.container) as OnboardingZodiacSignFragment
        assertEquals(12, zodiac.viewBinding.items.childCount)
        zodiac.viewBinding.items.getChildAt(0).performClick()
        idle()

        val session = (host.presenter as OnboardingHostPresenter).userBuilder.getUser()
        assertTrue(session.isBirthDateFromZodiac && session.birthDate != null)
        idleUntil { preferences.getString("userKey", null) != null }
        assertTrue(preferences.getString("userToken", null) != null)
        // The result's time over (its answers are none but the date), the tabs open for the user.
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
            activity.supportFragmentManager.findFragmentByTag(BottomNavigationFragment::class.java.simpleName) != null
        }
        assertTrue(activity.tabs.isAdded)
    }
}
