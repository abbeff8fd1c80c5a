/*
 * Opens one astrologer category screen inside MainActivity and presses its retry button. It checks
 * the list against either the stub back end or a port with no listener. pointAppAt writes the
 * environment root into the app's preferences, and the tests always call it before startProgram so
 * the started app uses that root. openCategory adds the fragment through the category router and
 * waits for it to resume. idleUntil alternates running the main looper with short sleeps, so
 * responses from other threads are delivered before the assertions.
 */
package genesis.nebula.module.astrologer

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.start.startProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import unnamed.AstrologerChatEvent
import unnamed.AstrologerListAdapter
import unnamed.AstrologersFragment
import unnamed.AstrologerCategoryRouter
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class AstrologersScreenTest {

    /**
     * Each test instance starts its own stub server, and tearDown closes it after the test.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun pointAppAt(root: String) {
        // commit writes at once, so the value is stored before the program starts and reads it.
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE)
            .edit().putString("environment", root).commit()
    }

    /** Opens one category of astrologers the way its routers do: added to the main activity. */
    private fun openCategory(activity: MainActivity): AstrologersFragment {
        // The title asserted after opening comes from these arguments, not from the back end.
        val args = AstrologersFragment.Args("most_accurate", "Most accurate", emptyList(), false,
            AstrologerChatEvent.ShowAllAdvisorsTap.AdvisorsPlace.HorizontalScroll)
        val fragment = AstrologersFragment.create(args)
        AstrologerCategoryRouter().showInMainActivity(activity, fragment, true)
        // Waits until resume, so requireView and the retry button are ready for the test.
        idleUntil { fragment.isResumed }
        return fragment
    }

    /**
     * Polls every 20 ms for up to ten seconds, then fails with "timed out".
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun retryLoadsTheAstrologersOfTheBackEndIntoTheList() {
        pointAppAt("http://localhost:${backend.port}/")
        val fragment = openCategory(startProgram())
        assertEquals("Most accurate", fragment.requireView().findViewById<TextView>(R.id.title).text)

        // The loader's retry button asks the presenter for the first page again.
        fragment.requireView().findViewById<View>(R.id.retry).performClick()
        val adapter = fragment.astrologersAdapter as AstrologerListAdapter
        // Only Astrologer entries are counted, so other kinds of item in the list do not hold up
        // the wait.
        idleUntil { adapter.items.filterIsInstance<Astrologer>().size == 3 }

        val astrologers = adapter.items.filterIsInstance<Astrologer>()
        // Sorted, so the order the back end sends does not matter.
        assertEquals(listOf("astro-1", "astro-2", "astro-3"), astrologers.map { it.id }.sorted())
        assertEquals("Mira Vale (sample)", astrologers.first { it.id == "astro-1" }.name)
        // The live chat's trial minutes are the card's free minutes.
        assertEquals(3, astrologers.first { it.id == "astro-1" }.freeMinutes)
    }

    @Test
    fun aBackEndThatCannotBeReachedShowsTheInternetErrorOverAnEmptyList() {
        // ServerSocket(0) takes a free port and closes it at once, leaving a port where
        // connections are refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        pointAppAt("http://localhost:$closedPort/")
        val fragment = openCategory(startProgram())

        fragment.requireView().findViewById<View>(R.id.retry).performClick()
        val errorText = fragment.requireView().findViewById<TextView>(R.id.error_text)
        // The error text starts empty, so any text shows that the failed request has been handled.
        idleUntil { errorText.text.isNotEmpty() }

        // Compared with the string the fragment resolves for that resource id.
        assertEquals(fragment.getString(2131952597), errorText.text.toString())
        // The failed load adds no item at all, not even placeholders.
        assertTrue((fragment.astrologersAdapter as AstrologerListAdapter).items.isEmpty())
    }
}
