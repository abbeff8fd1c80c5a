package genesis.nebula.module.bottomnavigation

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.Backend
import unnamed.AstrologersCategoriesFragment
import unnamed.CompatibilityStartFragment2
import unnamed.MainTab
import unnamed.NebulatalkFragment
import unnamed.selectTab
import unnamed.startAsReturningUser
import unnamed.tabs

@RunWith(RobolectricTestRunner::class)
class TabBarTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.close()

    /**
     * A stored user's start opens the tabs of the program's remote config; a picked tab shows its
     * screen in the bar.
     */
    @Test
    fun aReturningUsersStartShowsTheTabsAndAPickedTabShowsItsScreen() {
        val activity = startAsReturningUser(backend)
        val menu = activity.tabs.navigationView.menu
        assertEquals(
            listOf("Horoscope", "Compatibility", "Astrologers", "Nebulatalk", "Guides"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() },
        )

        assertTrue(activity.selectTab(MainTab.NEBULATALK) is NebulatalkFragment)
        assertEquals(MainTab.NEBULATALK.tabId, activity.tabs.navigationView.selectedItemId)
        assertTrue(activity.selectTab(MainTab.COMPATIBILITY) is CompatibilityStartFragment2)
        assertEquals(MainTab.COMPATIBILITY.tabId, activity.tabs.navigationView.selectedItemId)
        assertTrue(activity.selectTab(MainTab.ASTROLOGERS) is AstrologersCategoriesFragment)
    }
}
