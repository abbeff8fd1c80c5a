package unnamed

import android.view.View
import androidx.core.os.bundleOf
import genesis.nebula.module.astrologer.video.AstrologersVideoFragment
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.ApiError
import stubs.backend.Backend
import stubs.backend.Route

/** The Astrologers tab of a returning user's start: its catalog against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class AstrologersCatalogTest {

    /** The paths the stand-in heard, in order. */
    private val heard = java.util.Collections.synchronizedList(mutableListOf<String>())
    private val backend = Backend(heard = { path, _ -> heard += path }).start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theAstrologersTabListsTheBackEndsAstrologersInItsCategories() {
        val activity = startAsReturningUser(backend)
        val page = activity.selectTab(MainTab.ASTROLOGERS)
        // Checking the page's type before the cast makes a wrong page fail as an assertion instead
        // of a ClassCastException.
        assertTrue(page is AstrologersCategoriesFragment)
        val catalog = page as AstrologersCategoriesFragment
        idleUntil { catalog.isResumed }
        val adapter = catalog.adapter as AstrologersFeedAdapter
        idleUntil { adapter.items.any { it is FeedItemGroup } }

        // Ids from every group go into one set, so an astrologer listed in two categories counts
        // once and order is ignored: groups [astro-1, astro-2] and [astro-2, astro-3] give
        // {astro-1, astro-2, astro-3}.
        val shown = adapter.items.filterIsInstance<FeedItemGroup>().flatMap { it.items }.map { it.id }.toSet()
        assertEquals(setOf("astro-1", "astro-2", "astro-3"), shown)
        val feed = catalog.requireView().findViewById<RecyclerView>(R.id.feed)
        // Waiting for a laid-out child checks that the items reach the screen, not only the
        // adapter.
        idleUntil { feed.childCount > 0 }
        assertEquals(catalog.getString(R.string.tab_astrologers), catalog.requireView().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun anAstrologersCardInTheTabOpensTheirProfileWhoseChatButtonOpensTheChat() {
        val activity = startAsReturningUser(backend)
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        // catalog.view is null until the fragment's view exists, so the safe call keeps the
        // condition false until then; after that it waits for the named card to be bound.
        idleUntil { catalog.view?.let { card(it, "Mira Vale (sample)") } != null }

        // A tap on the card's whole item view, not its ask or play button, is what leads to the
        // profile here.
        card(catalog.requireView(), "Mira Vale (sample)")!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerProfileFragment && it.isResumed } }
        val profile = activity.supportFragmentManager.fragments.filterIsInstance<AstrologerProfileFragment>().single()
        assertEquals("Mira Vale (sample)", profile.viewBinding.titleText.text.toString())
        // Its pages: the description, and the astrologer's reviews as the stand-in lists them (none yet).
        idleUntil { profile.pageAdapter.itemCount == 2 }

        // The profile's chat button opens the chat with the astrologer.
        profile.viewBinding.astrologerChatBtn.findViewById<View>(R.id.astrologerChatButton).performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerChatFlowFragment && it.isResumed } }
    }

    @Test
    fun aProfileLeftOpenFetchesTheChatWithTheAstrologerOnlyAsTheChatCountChanges() {
        val activity = startAsReturningUser(backend) { graph -> backend.api.openChat(graph.userInteractorProvider.get().getUserId()!!, "astro-1") }
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        idleUntil { catalog.view?.let { card(it, "Mira Vale (sample)") } != null }
        card(catalog.requireView(), "Mira Vale (sample)")!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerProfileFragment && it.isResumed } }

        // The chat with the astrologer is fetched as the profile loads; while the chat count stays,
        // a second more brings no fetch.
        val fetches = { synchronized(heard) { heard.count { it.matches(Regex("gateway/chat-service/chats/[^/]+/messages")) } } }
        // wait(ms) polls idleUntil on wall-clock time, so it returns once ms milliseconds have
        // passed since the call.
        val wait = { ms: Long -> System.currentTimeMillis().let { start -> idleUntil { System.currentTimeMillis() > start + ms } } }
        wait(1000)
        // The count covers any chat's messages path: the whole path must match, and [^/]+ allows
        // one id segment, so "gateway/chat-service/chats/c1/messages" counts and
        // "gateway/chat-service/chats/c1/messages/x" does not.
        val loaded = fetches()
        assertTrue(loaded > 0)
        wait(1000)
        // An unchanged count over the second wait means no messages fetch was heard during that
        // second.
        assertEquals(loaded, fetches())
    }

    @Test
    fun aCardsPlayButtonOpensTheAstrologersVideoWhoseButtonOpensTheChat() {
        val activity = startAsReturningUser(backend)
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        idleUntil { catalog.view?.let { card(it, "Oren Lusk (sample)") } != null }

        // Unlike the item view in the profile tests, the card's play button leads to the how-to
        // video.
        card(catalog.requireView(), "Oren Lusk (sample)")!!.binding.playButton.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerHowToVideoFragment && it.isResumed } }
        val video = activity.supportFragmentManager.fragments.filterIsInstance<AstrologerHowToVideoFragment>().single()
        // The safe call lets a missing model fail this assertion as a null url rather than throw.
        assertEquals("https://media.app.example/sample/astro-2.mp4", video.binding.videoView.model?.url)

        // The start-chat button closes the video and opens the chat with the astrologer.
        video.binding.button.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerChatFlowFragment && it.isResumed } }
        // none rather than a check of isResumed: the video fragment must be gone from the manager,
        // not only paused.
        assertTrue(activity.supportFragmentManager.fragments.none { it is AstrologerHowToVideoFragment })
    }

    @Test
    fun aCardsVideoButtonOpensTheChatAlsoWhenTheUsersChatsFailToLoad() {
        backend.api.routes.add(0, Route("GET", "gateway/chat-service/chats-short".split('/')) { throw ApiError(500, "down") })
        val activity = startAsReturningUser(backend)
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        idleUntil { catalog.view?.let { card(it, "Oren Lusk (sample)") } != null }
        card(catalog.requireView(), "Oren Lusk (sample)")!!.binding.playButton.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerHowToVideoFragment && it.isResumed } }
        activity.supportFragmentManager.fragments.filterIsInstance<AstrologerHowToVideoFragment>().single().binding.button.performClick()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AstrologerChatFlowFragment && it.isResumed } }
    }

    @Test
    fun theNewerVideoScreenPlaysTheAstrologersVideoAndShowsItsButtonWhenItEnds() {
        val activity = startAsReturningUser(backend)
        val catalog = activity.selectTab(MainTab.ASTROLOGERS) as AstrologersCategoriesFragment
        val adapter = catalog.adapter as AstrologersFeedAdapter
        idleUntil { adapter.items.any { it is FeedItemGroup } }
        // first throws NoSuchElementException if no group holds astro-2.
        val astrologer = adapter.items.filterIsInstance<FeedItemGroup>().flatMap { it.items }.first { it.id == "astro-2" }

        // Nothing in the tree opens it: shown in the main activity directly, from the catalog.
        val video = AstrologersVideoFragment().apply { arguments = bundleOf("context" to AstrologersVideoFragment.Context.AstrologersCatalog(astrologer)) }
        // The fragment goes into mainContainer through the app's own fragment helper, inside a
        // transaction begun here.
        FragmentHelperContract.FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), video, R.id.mainContainer, true)
        idleUntil { video.isResumed }
        val model = video.binding.videoView.model!!
        assertEquals("https://media.app.example/sample/astro-2.mp4", model.url)
        // Until the video ends, the start button stays gone.
        assertEquals(View.GONE, video.binding.button.visibility)

        // Calling the model's finish callback stands for the video playing to its end; the !!
        // fails if the screen set no callback.
        model.onFinished!!()
        idleUntil { video.binding.button.visibility == View.VISIBLE }
    }

    /** The card of the astrologer named [name] among the views under [view] (the catalog's carousels). */
    private fun card(view: View, name: String): AstrologerItemViewHolder? {
        // The search checks a RecyclerView's attached holders first, then recurses depth-first
        // into every child of any ViewGroup, RecyclerView included, and returns the first match or
        // null; cards not attached, such as those scrolled away, are never found.
        if (view is RecyclerView) {
            for (i in 0 until view.childCount) {
                val holder = view.getChildViewHolder(view.getChildAt(i))
                if (holder is AstrologerItemViewHolder && holder.binding.name.text.toString() == name) return holder
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) card(view.getChildAt(i), name)?.let { return it }
        return null
    }
}
