/*
 * Drives the program's link handling under Robolectric. A link starts MainActivity, the app's
 * handlers post what they parse on StickyEventBus, and recordTheBus collects those posts in posted
 * before each test. Assertions look only at the OnboardingType entries in posted, so other events
 * on the bus do not affect them. DeepLinkNavigator and DynamicLinkRouter are also called directly
 * to check the relaunch intent and the JSON result.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import genesis.nebula.model.remotedata.OnboardingType
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /** What the app's handlers posted on the bus (a consumer may clear it at once). */
    private val posted = mutableListOf<Any>()

    @Before
    fun recordTheBus() {
        // Clearing after subscribing drops anything delivered during the subscription itself, so
        // each test starts from an empty list.
        StickyEventBus.eventRelay.subscribe { posted += it }
        posted.clear()
    }

    /** The program started by a link, as a device starts the launcher activity for one. */
    private fun startWithLink(link: String): MainActivity {
        // Both providers are set up before the activity so that Firebase and androidx startup are
        // initialized when MainActivity's setup runs.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also {
            // Idling lets work posted to the main looper, such as the handlers' bus posts, run
            // before the test asserts.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aLinkWrappedInTheDataParameterReachesTheAppsHandlers() {
        // The inner link is percent-encoded so that its own query stays inside the outer link's
        // data parameter instead of splitting into outer parameters.
        val inner = Uri.encode("https://app.example/open?onboarding_type=astrologer&utm=push")
        startWithLink("nebulaapp://main?data=$inner")
        assertEquals(listOf(OnboardingType.DeepLinkAstrologer), posted.filterIsInstance<OnboardingType>())
    }

    @Test
    fun aLinkWithoutTheParameterOrAStartWithoutALinkPostsNothing() {
        // This inner link has no onboarding_type, and startProgram starts with no link at all, so
        // neither start adds an OnboardingType.
        startWithLink("nebulaapp://main?data=${Uri.encode("https://app.example/open?page=horoscope")}")
        startProgram()
        assertEquals(emptyList<OnboardingType>(), posted.filterIsInstance<OnboardingType>())
    }

    @Test
    fun theDeepLinkNavigatorRelaunchesTheActivityWithItsDataAndTheRelaunchIsHandled() {
        val activity = startProgram()
        val navigator = DeepLinkNavigator().also { it.activity = activity }
        // Nothing is posted yet: the navigator only finishes the activity and starts a new VIEW
        // intent, and the post comes when that intent starts a new MainActivity.
        navigator.showMessage(Uri.encode("https://app.example/open?onboarding_type=astrologer"))

        assertTrue(activity.isFinishing)
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, relaunch.action)
        assertEquals("nebulaapp", relaunch.data?.scheme)
        assertEquals(emptyList<OnboardingType>(), posted.filterIsInstance<OnboardingType>())

        Robolectric.buildActivity(MainActivity::class.java, relaunch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(OnboardingType.DeepLinkAstrologer), posted.filterIsInstance<OnboardingType>())
    }

    @Test
    fun aDynamicLinkGivesItsDeepLinksParametersWithTheLinksOwnAndAShortLinkGivesNone() {
        val received = mutableListOf<JSONObject>()
        val deepLink = Uri.encode("https://app.example/open?onboarding_type=astrologer")
        // The long link carries an encoded deep link plus its own utm_source, and the result must
        // merge both. The short link has no parameters, so only one result is expected.
        DynamicLinkRouter().startWithJsonResult(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://nebula.page.link/?link=$deepLink&utm_source=push"))
        ) { received += it }
        DynamicLinkRouter().startWithJsonResult(Intent(Intent.ACTION_VIEW, Uri.parse("https://nebula.page.link/Xy12"))) { received += it }
        // Results may be delivered through the main looper, so it is idled before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, received.size)
        assertEquals("astrologer", received[0].getString("onboarding_type"))
        assertEquals("push", received[0].getString("utm_source"))
    }
}
