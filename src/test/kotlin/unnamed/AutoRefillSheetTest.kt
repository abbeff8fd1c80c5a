package unnamed

import android.widget.TextView
import androidx.core.os.bundleOf
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The out-of-funds auto-refill sheet (the pop-ups' Progress design). Its only opener
 * (ChatBalancePopupPresenter.showOutOfFundsPopup) is called by nothing in the tree, so the test
 * shows it in the main activity directly; the graph injects it.
 */
@RunWith(RobolectricTestRunner::class)
class AutoRefillSheetTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    private fun show(isActive: Boolean): InfoBottomSheet {
        val activity = startAsReturningUser(backend)
        val sheet = InfoBottomSheet().apply { arguments = bundleOf("topUpChatBalance" to TopUpChatBalanceArgs.Progress(1, isActive)) }
        sheet.show(activity.supportFragmentManager, "autoRefill")
        idleUntil { sheet.isResumed && sheet.view != null }
        return sheet
    }

    private fun InfoBottomSheet.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** Taps the sheet's button [id]; true when the sheet posted AutoRefillPopupEvent before it closed. */
    private fun InfoBottomSheet.tapPosts(id: Int): Boolean {
        val posted = mutableListOf<Any>()
        val subscription = StickyEventBus.eventSubject.subscribe { posted.add(it) }
        requireView().findViewById<TextView>(id).performClick()
        idleUntil { !isAdded }
        subscription.dispose()
        return AutoRefillPopupEvent in posted
    }

    @Test
    fun anActiveAutoRefillShowsItsTextsAndConfirmPostsTheEventAndCloses() {
        val sheet = show(isActive = true)
        assertEquals(sheet.getString(R.string.auto_refill_on_title), sheet.text(R.id.title))
        assertEquals(sheet.getString(R.string.auto_refill_on_skip), sheet.text(R.id.secondaryButton))
        assertTrue(sheet.tapPosts(R.id.primaryButton))
    }

    @Test
    fun anInactiveAutoRefillOffersToTurnItOnAndSkipClosesWithoutTheEvent() {
        val sheet = show(isActive = false)
        assertEquals(sheet.getString(R.string.auto_refill_off_title), sheet.text(R.id.title))
        assertEquals(sheet.getString(R.string.auto_refill_off_confirm), sheet.text(R.id.primaryButton))
        assertFalse(sheet.tapPosts(R.id.secondaryButton))
    }
}
