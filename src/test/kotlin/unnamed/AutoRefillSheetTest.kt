package unnamed

import android.widget.TextView
import androidx.core.os.bundleOf
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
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
        val sheet = InfoBottomSheet().apply { arguments = bundleOf("topUpChatBalance" to PurchaseState2.Progress(1, isActive)) }
        sheet.show(activity.supportFragmentManager, "autoRefill")
        idleUntil { sheet.isResumed && sheet.view != null }
        return sheet
    }

    @Test
    fun anActiveAutoRefillShowsItsTextsAndConfirmPostsTheEventAndCloses() {
        val posted = mutableListOf<Any>()
        val subscription = StickyEventBus.eventSubject.subscribe { posted.add(it) }
        val sheet = show(isActive = true)
        val view = sheet.requireView()
        assertEquals(sheet.getString(R.string.auto_refill_on_title), view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(sheet.getString(R.string.auto_refill_on_skip), view.findViewById<TextView>(R.id.secondaryButton).text.toString())

        view.findViewById<TextView>(R.id.primaryButton).performClick()
        idleUntil { !sheet.isAdded }
        subscription.dispose()
        assertTrue(AutoRefillPopupEvent in posted)
    }

    @Test
    fun anInactiveAutoRefillOffersToTurnItOnAndSkipClosesWithoutTheEvent() {
        val posted = mutableListOf<Any>()
        val subscription = StickyEventBus.eventSubject.subscribe { posted.add(it) }
        val sheet = show(isActive = false)
        val view = sheet.requireView()
        assertEquals(sheet.getString(R.string.auto_refill_off_title), view.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(sheet.getString(R.string.auto_refill_off_confirm), view.findViewById<TextView>(R.id.primaryButton).text.toString())

        view.findViewById<TextView>(R.id.secondaryButton).performClick()
        idleUntil { !sheet.isAdded }
        subscription.dispose()
        assertTrue(AutoRefillPopupEvent !in posted)
    }
}
