package genesis.nebula.module.bottomnavigation

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import genesis.nebula.R
import stubs.backend.Backend
import unnamed.AstrologersCategoriesFragment
import unnamed.ChatListViewHolder
import unnamed.ChatsFragment
import unnamed.CompatibilityTabFragment
import unnamed.MainTab
import unnamed.NebulatalkFragment
import unnamed.idleUntil
import unnamed.selectTab
import unnamed.startAsReturningUser
import unnamed.tabs

@RunWith(RobolectricTestRunner::class)
class TabBarTest {

    private val backend = Backend().start()

    @After
    fun stop() = backend.close()

    /**
     * A stored user's start opens the tabs of the program's remote config on its first tab; a
     * picked tab shows its screen in the bar.
     */
    @Test
    fun aReturningUsersStartShowsTheTabsAndAPickedTabShowsItsScreen() {
        val activity = startAsReturningUser(backend)
        val menu = activity.tabs.navigationView.menu
        assertEquals(
            listOf("Horoscope", "Compatibility", "Astrologers", "Nebulatalk", "Guides"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() },
        )
        // A user from neither the chat funnel nor the web funnel starts on the config's first tab.
        assertEquals(MainTab.HOROSCOPE.tabId, activity.tabs.navigationView.selectedItemId)

        assertTrue(activity.selectTab(MainTab.NEBULATALK) is NebulatalkFragment)
        assertEquals(MainTab.NEBULATALK.tabId, activity.tabs.navigationView.selectedItemId)
        assertTrue(activity.selectTab(MainTab.COMPATIBILITY) is CompatibilityTabFragment)
        assertEquals(MainTab.COMPATIBILITY.tabId, activity.tabs.navigationView.selectedItemId)
        assertTrue(activity.selectTab(MainTab.ASTROLOGERS) is AstrologersCategoriesFragment)
    }

    /**
     * Where the config turns the chat tab on, the open-chat tab follows Astrologers (the bar holds
     * five tabs at most, so the config lists four) and shows the chats; its badge, the chats' unread
     * messages.
     */
    @Test
    fun theChatTabConfigAddsTheOpenChatTabWhichShowsTheChatsList() {
        val tabs = """[{"type":"horoscope"},{"type":"astrologers"},{"type":"nebulatalk"},{"type":"guides"}]"""
        val activity = startAsReturningUser(
            backend,
            config = mapOf(
                "tab_bar_config" to """{"option":"default","options":[{"option_name":"default","items":$tabs}]}""",
                "chat_tab_config" to """{"option":"default","is_enabled":true}""",
            ),
        ) { graph ->
            // Three messages from an astrologer the user has not read yet.
            val chat = backend.api.openChat(graph.userRepository().getUserId()!!, "astro-1")
            repeat(3) { backend.api.astrologerWrites(chat, "Sample answer") }
        }
        val menu = activity.tabs.navigationView.menu
        assertEquals(
            listOf("Horoscope", "Astrologers", "Chats", "Nebulatalk", "Guides"),
            (0 until menu.size()).map { menu.getItem(it).title.toString() },
        )

        activity.tabs.navigationView.selectedItemId = R.id.chatsMenuItemView
        shadowOf(Looper.getMainLooper()).idle()
        val chats = activity.tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer)
        assertTrue(chats is ChatsFragment)
        val list = (chats as ChatsFragment).viewBinding.chatsRecycler
        idleUntil { list.childCount == 1 }
        assertEquals("3", (list.getChildViewHolder(list.getChildAt(0)) as ChatListViewHolder).viewBinding.unreadMessages.text.toString())
        idleUntil { activity.tabs.navigationView.getBadge(R.id.chatsMenuItemView)?.number == 3 }
    }
}
