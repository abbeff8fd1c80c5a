/*
 * Runs the choose-online-astrologer screen on real feed data. The Astrologers tab's feed is loaded
 * from the local server, and its distinct astrologers go into the screen's model. The test then
 * selects one and buys through the primary button. Success shows as a ModelHolder posted on
 * StickyEventBus, the screen's removal, and a chat with that astrologer on the server.
 */
package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import genesis.nebula.module.astrologer.chat.chooseonline.ChooseOnlineAstrologerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/**
 * The choose-an-online-astrologer screen on its first-commit presenter (ChatCreditPresenter), with
 * the Astrologers tab's astrologers from the stand-in. Nothing in the tree opens it, so it is shown
 * in the main activity directly.
 */
@RunWith(RobolectricTestRunner::class)
class ChooseOnlineAstrologerTest {

    private val backend = Backend().start()

    @After
    fun tearDown() {
        // Drops the listener registered with this test as owner, so later tests' posts do not
        // reach it.
        StickyEventBus.removeSticky(this)
        backend.close()
    }

    @Test
    fun choosingAnAstrologerShowsTheirPriceAndItsPurchaseHandsOnTheirChatAndCloses() {
        var userId = ""
        val activity = startAsReturningUser(backend) { userId = it.userInteractorProvider.get().getUserId()!! }
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        val adapter = catalog.adapter as AstrologersFeedAdapter
        idleUntil { adapter.items.any { it is FeedItemGroup } }
        // Groups may repeat an astrologer, so distinctBy keeps one per id; the list's size is then
        // the row count awaited below.
        val astrologers = adapter.items.filterIsInstance<FeedItemGroup>().flatMap { it.items }.distinctBy { it.id }
        val screen = ChooseOnlineAstrologerFragment().apply {
            arguments = bundleOf("model" to ChooseOnlineAstrologerFragment.Model(
                ArrayList(astrologers), AstrologerStatus.BUSY, "Oren Lusk", null,
                ChooseOnlineAstrologerFragment.Model.Type.FreeChatFromQuiz, null, false, false, null,
            ))
        }
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), screen, R.id.mainContainer, true)
        idleUntil { screen.isResumed }
        // The cast throws if the screen's binding is another layout.
        val panel = (screen.binding as Layouts).panel
        assertEquals(activity.getString(R.string.chat_astrologer_busy), panel.titleView.text.toString())
        idleUntil { panel.list.childCount == astrologers.size }

        val posted = mutableListOf<ModelHolder>()
        StickyEventBus.onEvent<ModelHolder>(this) { posted += it }
        // The screen shows the list in the order it was passed, so this index is the row's adapter
        // position.
        val mira = astrologers.indexOfFirst { it.id == "astro-1" }
        panel.list.findViewHolderForAdapterPosition(mira)!!.itemView.performClick()
        // Selecting a row puts that astrologer's price into the button through chat_credit_format.
        assertEquals(activity.getString(R.string.chat_credit_format, "$1.99"), panel.primaryButton.text.toString())

        panel.primaryButton.performClick()
        // Waits for both the event post and the screen's removal, in either order.
        idleUntil { posted.isNotEmpty() && !screen.isAdded }
        assertEquals("astro-1", posted.single().model.astrologerId)
        assertNotNull(backend.api.chatWith(userId, "astro-1"))
    }
}
