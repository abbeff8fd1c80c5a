package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend

/** The Astrologers tab of a returning user's start: its catalog against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class AstrologersCatalogTest {

    private val backend = Backend().start()

    @After
    fun tearDown() = backend.close()

    @Test
    fun theAstrologersTabListsTheBackEndsAstrologersInItsCategories() {
        val activity = startAsReturningUser(backend)
        val page = activity.selectTab(MainTab.ASTROLOGERS)
        assertTrue(page is AstrologersCategoriesFragment)
        val catalog = page as AstrologersCategoriesFragment
        idleUntil { catalog.isResumed }
        val adapter = catalog.adapter as AstrologersFeedAdapter
        idleUntil { adapter.items.any { it is FeedItemGroup } }

        val shown = adapter.items.filterIsInstance<FeedItemGroup>().flatMap { it.items }.map { it.id }.toSet()
        assertEquals(setOf("astro-1", "astro-2", "astro-3"), shown)
        val feed = catalog.requireView().findViewById<RecyclerView>(R.id.feed)
        idleUntil { feed.childCount > 0 }
        assertEquals(catalog.getString(R.string.tab_astrologers), catalog.requireView().findViewById<TextView>(R.id.title).text.toString())
    }
}
