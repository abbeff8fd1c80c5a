/*
 * Shows FreeQuestionsFragment directly in the main container for a returning user. The first test
 * waits for two questions from the server, taps the first row, and expects two things: the screen
 * removes itself, and a FreeQuestionSelectedEvent with that question's text is posted on
 * StickyEventBus. The second test closes the server before the screen loads and expects the
 * loading view's internet error. It then restarts a server on the same port, and Retry must load
 * the two questions.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The free questions an astrologer may be asked. Its opener (MainNavigator5.openAstrologerChat) is
 * called by nothing in the tree, so the test shows it in the main activity directly.
 */
@RunWith(RobolectricTestRunner::class)
class FreeQuestionsTest {

    /**
     * A var because the second test replaces it with a fresh server; tearDown closes whichever one
     * is current.
     */
    private var backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun show(activity: MainActivity) = FreeQuestionsFragment().also {
        it.arguments = bundleOf("astrologerName: String" to "Mira Vale (sample)")
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), it, R.id.mainContainer, true)
    }

    @Test
    fun theStandInsQuestionsAreListedAndAPickedOneGoesToTheChatAndClosesTheScreen() {
        val activity = startAsReturningUser(backend)
        val posted = mutableListOf<Any>()
        // Subscribed before the screen appears so no event is missed. Every posted event is kept,
        // and the assertion filters them by type.
        StickyEventBus.eventSubject.subscribe { posted += it }
        val screen = show(activity)
        idleUntil { screen.isResumed && screen.questionsAdapter.itemCount == 2 }

        val list = screen.binding.recyclerView
        idleUntil { list.childCount == 2 }
        // Taps the first row, whose question text the assertion below expects.
        list.getChildAt(0).performClick()
        idleUntil { !screen.isAdded }
        assertEquals("Will my career change this year? (sample)", posted.filterIsInstance<FreeQuestionSelectedEvent>().single().text)
    }

    @Test
    fun anUnreachableServerShowsTheConnectionErrorAndRetryLoadsTheQuestions() {
        // The port is saved before closing so the restarted server listens where the app's client
        // already points.
        val port = backend.port
        val activity = startAsReturningUser(backend)
        backend.close()
        val screen = show(activity)
        idleUntil { screen.view?.findViewById<TextView>(R.id.error_text)?.isShown == true }
        val error = screen.binding.loadingView.findViewById<TextView>(R.id.error_text)
        // The shown error must equal the text that ErrorKind.INTERNET produces for this activity.
        assertEquals(ErrorKind.INTERNET.errorDescription(activity), error.text.toString())

        backend = Backend(port = port).start()
        screen.binding.loadingView.findViewById<View>(R.id.retry).performClick()
        idleUntil { screen.questionsAdapter.itemCount == 2 }
    }
}
