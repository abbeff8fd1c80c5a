package genesis.nebula.analytics.engine

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.gson.JsonObject
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import unnamed.MainTab
import unnamed.NebulaTalkFeedFragment
import unnamed.NebulatalkFragment
import unnamed.selectTab
import unnamed.startAsReturningUser

/**
 * A screen's analytics event goes through the app's analytics service to its engines, which post
 * it to the back end: at once (client event, customer app action), and in the metric tree's
 * batch when the app goes to the background.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenAnalyticsTest {

    private val backend = Backend().start()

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

    /**
     * A returning user's start; the user picks the community tab and taps its feed's second sort chip
     * (most popular), which the feed's presenter logs.
     */
    private fun tapSortChip() {
        val tab = startAsReturningUser(backend).selectTab(MainTab.NEBULATALK) as NebulatalkFragment
        var chips: RecyclerView? = null
        idleUntil {
            chips = tab.childFragmentManager.fragments.filterIsInstance<NebulaTalkFeedFragment>().firstOrNull()
                ?._binding?.tagsRecyclerView?.takeIf { (it.adapter?.itemCount ?: 0) >= 2 }
            chips != null
        }
        // The process lifecycle is one for the whole test JVM, and an earlier test may have left it in
        // the background: the app is in the foreground as the user taps.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        // The chip as the list draws it: its row bound by the chips' own adapter, then tapped.
        val adapter = chips!!.adapter!!
        val chip = adapter.createViewHolder(chips!!, adapter.getItemViewType(1)).also { adapter.bindViewHolder(it, 1) }
        chip.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aScreensEventIsPostedAsClientEventAndAppAction() {
        tapSortChip()
        val name = "nebutalk3_sorting_option_tap"
        idleUntil { received("client-event").any { it.get("event_type").asString == name } && received("app-action").any { it.get("trigger").asString == name } }

        val clientEvent = received("client-event").single { it.get("event_type").asString == name }
        assertEquals("feed-trendy-abs", clientEvent.get("option").asString)
        val appAction = received("app-action").single { it.get("trigger").asString == name }
        assertEquals("feed-trendy-abs", appAction.getAsJsonObject("data").get("option").asString)
    }

    @Test
    fun theMetricTreeSendsItsBatchWhenTheAppGoesToTheBackground() {
        tapSortChip()
        val name = "nebutalk3_sorting_option_tap"
        idleUntil { received("client-event").any { it.get("event_type").asString == name } }
        assertEquals(emptyList<JsonObject>(), received("content-interactions"))

        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        idleUntil { received("content-interactions").isNotEmpty() }

        val events = received("content-interactions").single().getAsJsonArray("events").map { it.asJsonObject }
        assertTrue(events.any { it.get("interaction_type").asString == name })
    }
}
