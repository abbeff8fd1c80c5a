/*
 * Robolectric tests of the account chooser screen shown over the main activity for a returning
 * user. show starts the activity against a Backend, keeps the injected component from the start
 * callback, adds the fragment with a data argument and waits until both answers are in the list.
 * One test picks the second answer and expects a logout event on the backend, a cleared user id
 * and a restart on a deep link carrying the argument. The other picks the first answer and expects
 * nothing to change.
 */
package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The web-to-app account chooser for a returning user who came back from the web with another
 * account. Nothing built opens it, so the test shows it in the main activity over the tabs; the
 * graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountChooserTest {

    /**
     * A new Backend per test instance, closed in tearDown.
     */
    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    /**
     * Set in the start callback inside show, so userId() may only be called after show.
     */
    private lateinit var component: AppComponentImpl

    private fun show(): Pair<MainActivity, AccountChooserFragment> {
        val activity = startAsReturningUser(backend) { component = it }
        val screen = AccountChooserFragment().apply { arguments = bundleOf("data" to "web-account-7") }
        FragmentUtils.addFragmentAnimated(activity, screen, R.id.mainContainer, true)
        // Tests click the answers by child index 0 and 1, so this waits until the screen is
        // resumed and both rows exist.
        idleUntil { screen.isResumed && screen.binding.answerList.childCount == 2 }
        return activity to screen
    }

    private fun userId() = component.userInteractorProvider.get().getUserId()

    /**
     * Reads the backend's event list while holding the monitor of backend.api, and matches a
     * logout event for exactly this user id.
     */
    private fun loggedOut(userId: String) = synchronized(backend.api) {
        backend.api.events.any { it.get("kind").asString == "logout" && it.get("user").asString == userId }
    }

    @Test
    fun keepingTheNewAccountSignsThisOneOutAndStartsAgainOnTheWebLink() {
        val (activity, screen) = show()
        val userId = userId()!!
        assertEquals(userId, screen.binding.messageText.text.toString())
        // The message shows the current user id, and the action stays disabled until an answer is
        // picked.
        assertFalse(screen.binding.actionButton.isEnabled)

        screen.binding.answerList.getChildAt(1).performClick()
        assertTrue(screen.binding.actionButton.isEnabled)
        screen.binding.actionButton.performClick()

        // Waits for both the logout event and the activity finishing. The next started activity
        // then carries the main deep link with the same data value the screen got.
        idleUntil { loggedOut(userId) && activity.isFinishing }
        assertNull(userId())
        assertEquals("nebulaapp://main?data=web-account-7", shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun keepingTheOldAccountLeavesItSignedIn() {
        val (activity, screen) = show()
        val userId = userId()!!

        screen.binding.answerList.getChildAt(0).performClick()
        screen.binding.actionButton.performClick()

        assertEquals(userId, userId())
        assertFalse(loggedOut(userId))
        // Keeping the old account starts no activity and leaves this one running.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
