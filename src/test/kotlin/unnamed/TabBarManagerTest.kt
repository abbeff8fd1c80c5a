package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.AdConfig
import genesis.nebula.model.remoteconfig.ChatTabConfig
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.model.remoteconfig.TabBarOptionConfig
import genesis.nebula.module.activity.MainActivity
import java.lang.reflect.Proxy
import java.util.LinkedList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TabBarManagerTest {

    private val context = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()
    private val analytics = object : AnalyticsService {
        override fun logEvent(event: Named, providers: Collection<AnalyticsProvider>?) {
            events += event.name
        }

        override fun setAttribute(attribute: EventMetadata, providers: Collection<AnalyticsProvider>?, once: Boolean) = Unit
        override fun setUserId(id: String) = Unit
    }
    private val schedules = mutableListOf<LinkedList<UnitQueue>>()
    private val adManager = object : ScreenLifecycle {
        override fun setVisible(isVisible: Boolean) = Unit
        override fun runOrDefer(queue: LinkedList<UnitQueue>, onDone: (() -> Unit)?) {
            schedules += queue
        }
    }
    private val webToAppFlow = object : ContentSource2 {
        override val isEmpty = true
        override val items = mutableListOf<TabItem>()
        override fun parseJson(rootObject: org.json.JSONObject) = Unit
        override fun shouldShow(b: Boolean) = false
    }

    /** A tab provider of another issue's screen, giving the item it is asked for. */
    private class Tab(private val item: TabItem) : TabBarView {
        override fun refresh() = Unit
        override fun getTabView(tab: TabBarConfig.Tab?) = item
        override fun show() = Unit
        override fun destroy() = Unit
        override fun replaceFragment(screen: Fragment, view: BindingFragment<*>, containerId: Int, animEnter: Int, animExit: Int, animPopEnter: Int, animPopExit: Int, addToBackStack: Boolean) = Unit
        override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) = Unit
        override fun showInMainActivity(activity: MainActivity, view: BindingFragment<*>, addToBackStack: Boolean) = Unit
    }

    /** The remote config as Gson reads it from the values under the app's keys. */
    private fun config(values: Map<String, String>): RemoteConfig =
        Proxy.newProxyInstance(RemoteConfig::class.java.classLoader, arrayOf(RemoteConfig::class.java)) { _, method, _ ->
            when (method.name) {
                "getTabBarConfig" -> Gson().fromJson(values.getValue("tab_bar_config"), TabBarOptionConfig::class.java)
                "getChatTabConfig" -> Gson().fromJson(values.getValue("chat_tab_config"), ChatTabConfig::class.java)
                "getAdConfig" -> Gson().fromJson(values.getValue("ad_config"), AdConfig::class.java)
                else -> throw UnsupportedOperationException(method.name)
            }
        } as RemoteConfig

    private fun premium(isPremium: Boolean) = RepositoryHolder5(
        Proxy.newProxyInstance(DataRepository::class.java.classLoader, arrayOf(DataRepository::class.java)) { _, method, _ ->
            if (method.name == "hasData") isPremium else throw UnsupportedOperationException(method.name)
        } as DataRepository,
    )

    private fun manager(isPremium: Boolean, chatTabEnabled: Boolean) = TabBarManager(
        premium(isPremium),
        webToAppFlow,
        config(
            mapOf(
                "tab_bar_config" to """{"option":"b","options":[
                    {"option_name":"a","items":[{"type":"guides"}]},
                    {"option_name":"b","items":[{"type":"horoscope","title":"Today"},{"type":"tarot"},{"type":"astrologers"}]}]}""",
                "chat_tab_config" to """{"option":"a","is_enabled":$chatTabEnabled}""",
                "ad_config" to """{"interstitial":[{"place":"tabBarNav","requiredShowCount":2}]}""",
            ),
        ),
        adManager,
        mapOf(
            R.id.horoscopeMenuItemView to ContextHoroscopeNavigator(context, analytics),
            R.id.astrologersMenuItemView to Tab(TabChat(R.id.astrologersMenuItemView, "Astrologers", R.drawable.ic_5, null)),
            R.id.chatsMenuItemView to Tab(TabItem(R.id.chatsMenuItemView, "Chats", R.drawable.ic_5, null)),
        ),
    )

    @Test
    fun tabsFollowTheOptionInForceAndTheChatsTabFollowsTheAstrologersTab() {
        val items = manager(isPremium = false, chatTabEnabled = true).items
        // Option "b" is in force; its "tarot" tab is of no type this build knows and is skipped.
        assertEquals(listOf(R.id.horoscopeMenuItemView, R.id.astrologersMenuItemView, R.id.chatsMenuItemView), items.map { it.id })
        assertEquals("Today", items.first().title)

        val withoutChatTab = manager(isPremium = false, chatTabEnabled = false).items
        assertEquals(listOf(R.id.horoscopeMenuItemView, R.id.astrologersMenuItemView), withoutChatTab.map { it.id })
    }

    @Test
    fun aPickedTabShowsItsPageAndOnlyNonPremiumUsersGetTheBottomBarInterstitial() {
        manager(isPremium = false, chatTabEnabled = false).setCurrentPage(R.id.horoscopeMenuItemView)
        assertEquals(listOf(ZodiacEvent.ScreenOpen.name), events)
        assertEquals(AdPlacement3.BOTTOM_NAV, schedules.single().single().units.single())

        manager(isPremium = true, chatTabEnabled = false).setCurrentPage(R.id.horoscopeMenuItemView)
        assertEquals(2, events.size)
        assertEquals(1, schedules.size)

        // A page no tab has shows nothing.
        manager(isPremium = true, chatTabEnabled = false).setCurrentPage(R.id.guidesMenuItemView)
        assertTrue(events.size == 2)
    }
}
