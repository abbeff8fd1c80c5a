package unnamed

import android.os.Looper
import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.flow.alert.AstrologerChatAlertMeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The alert-me screen of an offline astrologer for a returning user. Nothing in the tree opens it
 * (its chat-start caller is absent), so the test shows it in the main activity as a
 * screen over the tabs; the graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class AlertMeTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun confirmingSubscribesToAnAlertForTheAstrologerAndClosesTheScreen() {
        var userId = ""
        val activity = startAsReturningUser(backend) { userId = it.userInteractorProvider.get().getUserId()!! }
        val screen = AstrologerChatAlertMeFragment().apply {
            arguments = bundleOf("model" to AstrologerChatAlertMeFragment.Model(AstrologerStatus.OFFLINE, "astro-3", null))
        }
        FragmentUtils.addFragmentAnimated(activity, screen, R.id.mainContainer, true)
        idleUntil { screen.isResumed }
        assertEquals(activity.getString(R.string.alert_me_offline), screen.binding.subtitle.text.toString())
        assertTrue(screen.binding.confirmButton.isEnabled)

        screen.binding.confirmButton.performClick()
        idleUntil { backend.api.alertsOf(userId).isNotEmpty() && !screen.isAdded }
        val alert = backend.api.alertsOf(userId).single()
        assertEquals("astro-3", alert.get("specialist_id").asString)
        assertEquals("one_time", alert.get("type").asString)
    }

    /** A subscription the chat service refuses (an astrologer it does not know) leaves the screen to try again; Back closes it. */
    @Test
    fun aRefusedAlertLeavesTheScreenAndBackClosesIt() {
        var userId = ""
        val activity = startAsReturningUser(backend) { userId = it.userInteractorProvider.get().getUserId()!! }
        val screen = AstrologerChatAlertMeFragment().apply {
            arguments = bundleOf("model" to AstrologerChatAlertMeFragment.Model(AstrologerStatus.BUSY, "no-such-astrologer", null))
        }
        FragmentUtils.addFragmentAnimated(activity, screen, R.id.mainContainer, true)
        idleUntil { screen.isResumed }
        assertEquals(activity.getString(R.string.chat_astrologer_busy), screen.binding.subtitle.text.toString())

        screen.binding.confirmButton.performClick()
        assertFalse(screen.binding.confirmButton.isEnabled)
        idleUntil { screen.binding.confirmButton.isEnabled }
        assertTrue(screen.isResumed)
        assertTrue(backend.api.alertsOf(userId).isEmpty())

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isAdded)
    }
}
