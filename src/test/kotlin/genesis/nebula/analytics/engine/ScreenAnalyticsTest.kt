package genesis.nebula.analytics.engine

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.JsonObject
import genesis.nebula.start.startProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import unnamed.AnalyticsEvent9
import unnamed.AstrologersFragment
import unnamed.MainActivityNavigator3

/**
 * A screen's analytics event goes through the app's analytics service to its engines, which post
 * it to the back end: at once (client event, customer app action), and in the metric tree's
 * batch when the app goes to the background.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenAnalyticsTest {

    private val backend = Backend().start()

    @Before
    fun pointAppAtBackend() {
        RuntimeEnvironment.getApplication().getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            .edit().putString("environment", "http://localhost:${backend.port}/").commit()
    }

    @After
    fun tearDown() = backend.close()

    private fun received(kind: String): List<JsonObject> =
        synchronized(backend.api) { backend.api.events.filter { it.get("kind").asString == kind }.map { it.getAsJsonObject("body") } }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens one category of astrologers as its routers do; the screen logs that all advisors were opened. */
    private fun openCategory() {
        val args = AstrologersFragment.Args("most_accurate", "Most accurate", emptyList(), false,
            AnalyticsEvent9.ShowAllAdvisorsTap.AdvisorsPlace.HorizontalScroll)
        MainActivityNavigator3().showInMainActivity(startProgram(), AstrologersFragment.create(args), true)
    }

    @Test
    fun aScreensEventIsPostedAsClientEventAndAppAction() {
        openCategory()
        val name = "chat_astrologers_all_advisors_open"
        idleUntil { received("client-event").any { it.get("event_type").asString == name } && received("app-action").any { it.get("trigger").asString == name } }

        val clientEvent = received("client-event").single { it.get("event_type").asString == name }
        assertEquals("most_accurate", clientEvent.get("category").asString)
        val appAction = received("app-action").single { it.get("trigger").asString == name }
        assertEquals("most_accurate", appAction.getAsJsonObject("data").get("category").asString)
    }

    @Test
    fun theMetricTreeSendsItsBatchWhenTheAppGoesToTheBackground() {
        openCategory()
        // The process lifecycle is one for the whole test JVM, and an earlier test may have left it in
        // the background: the app comes to the foreground as its screen shows.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        val name = "chat_astrologers_all_advisors_open"
        idleUntil { received("client-event").any { it.get("event_type").asString == name } }
        assertEquals(emptyList<JsonObject>(), received("content-interactions"))

        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        idleUntil { received("content-interactions").isNotEmpty() }

        val events = received("content-interactions").single().getAsJsonArray("events").map { it.asJsonObject }
        assertTrue(events.any { it.get("interaction_type").asString == name })
    }
}
