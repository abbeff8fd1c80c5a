/*
 * Tests the bottom tab bar by building TabBarManager from hand-made fakes of its premium,
 * web-to-app, remote config, ad scheduling and tab provider dependencies. The fakes record what
 * the manager does into the shared events and schedules lists, and the assertions read those
 * lists. The first two tests call the manager directly. The others open the real tabs screen
 * through MainScreenNavigatorImpl, with a presenter wired to the same fakes and injected as each
 * BottomNavigationFragment attaches. JUnit makes a new instance for each test, so events,
 * schedules and inWebToAppFlow start empty or false every time.
 */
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
import android.os.Looper
import androidx.fragment.app.FragmentManager
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import genesis.nebula.start.startProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomBarTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Event names in logging order, together with "show …" entries from Tab and "popups …" entries
     * from the priority-screen fake; the tests check both their order and their count.
     */
    private val events = mutableListOf<String>()
    /**
     * Only logEvent records anything; attributes and the user id are dropped.
     */
    private val analytics = object : AnalyticsService {
        override fun logEvent(event: Named, providers: Collection<AnalyticsProvider>?) {
            events += event.name
        }

        override fun setAttribute(attribute: EventMetadata, providers: Collection<AnalyticsProvider>?, once: Boolean) = Unit
        override fun setUserId(id: String) = Unit
    }
    /**
     * Each queue handed to runOrDefer is kept instead of run, so a test can see which interstitial
     * placement was scheduled.
     */
    private val schedules = mutableListOf<LinkedList<UnitQueue>>()
    private val adManager = object : ScreenLifecycle {
        override fun setVisible(isVisible: Boolean) = Unit
        // onDone is never called, so nothing scheduled here ever runs.
        override fun runOrDefer(queue: LinkedList<UnitQueue>, onDone: (() -> Unit)?) {
            schedules += queue
        }
        override fun init() = Unit
        override fun onPause() = Unit
        override fun onResume() = Unit
    }
    /**
     * Mutable so that a test can turn the flow on before the tabs screen is built; isActive reads
     * it on every access.
     */
    private var inWebToAppFlow = false
    private val webToAppFlow = object : WebToAppFlowSource {
        override val isActive get() = inWebToAppFlow
        override val items = mutableListOf<TabItem>()
        override fun parseJson(rootObject: org.json.JSONObject) = Unit
        override fun shouldShow(b: Boolean) = false
    }

    /** A tab provider of another screen, giving the item it is asked for. */
    private inner class Tab(private val item: TabItem) : TabBarView {
        override fun refresh() = Unit
        override fun getTabView(tab: TabBarConfig.Tab?) = item
        /**
         * show() is the only member here with an effect: it records which tab's page was asked
         * for.
         */
        override fun show() {
            events += "show ${item.title}"
        }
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

    /**
     * hasData answers with isPremium, and any other DataRepository method throws, so a test fails
     * loudly if the premium check uses anything else.
     */
    private fun premium(isPremium: Boolean) = RepositoryHolder5(
        Proxy.newProxyInstance(DataRepository::class.java.classLoader, arrayOf(DataRepository::class.java)) { _, method, _ ->
            if (method.name == "hasData") isPremium else throw UnsupportedOperationException(method.name)
        } as DataRepository,
    )

    /**
     * Fixed config: option "b" lists horoscope (titled "Today"), tarot and astrologers, the chat
     * tab follows the flag, and the tabBarNav interstitial has a requiredShowCount of 2. Only
     * three tab ids have providers, and the horoscope one is the app's own navigator, which logs
     * through analytics.
     */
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

        // With the chat tab disabled, the chats item that otherwise follows astrologers is
        // dropped.
        val withoutChatTab = manager(isPremium = false, chatTabEnabled = false).items
        assertEquals(listOf(R.id.horoscopeMenuItemView, R.id.astrologersMenuItemView), withoutChatTab.map { it.id })
    }

    @Test
    fun aPickedTabShowsItsPageAndOnlyNonPremiumUsersGetTheBottomBarInterstitial() {
        // A single non-premium pick logs the horoscope screen event and schedules exactly one
        // queue, whose single unit is the bottom-nav placement.
        manager(isPremium = false, chatTabEnabled = false).setCurrentPage(R.id.horoscopeMenuItemView)
        assertEquals(listOf(ZodiacEvent.ScreenOpen.name), events)
        assertEquals(InterstitialAdPlacement.BOTTOM_NAV, schedules.single().single().units.single())

        // The premium pick still logs a second event but adds no schedule, so the count stays at
        // 1.
        manager(isPremium = true, chatTabEnabled = false).setCurrentPage(R.id.horoscopeMenuItemView)
        assertEquals(2, events.size)
        assertEquals(1, schedules.size)

        // A page no tab has shows nothing.
        manager(isPremium = true, chatTabEnabled = false).setCurrentPage(R.id.guidesMenuItemView)
        // The count stays at 2 because guidesMenuItemView has no provider in the manager's map.
        assertTrue(events.size == 2)
    }

    /**
     * The tabs screen opened by the app's own navigator, with the presenter its graph gives it
     * (set here on attach: the graph cannot build the presenter's user and popup services yet).
     */
    private fun openTabs(model: BottomNavigationFragment.Model, signedInId: String?): Pair<MainActivity, BottomNavigationFragment> {
        // The activity comes from startProgram, and both the navigator and the router below use it
        // as their context.
        val activity = startProgram()
        // Each field the tabs screen reads gets a fake: an unauthorized user with the given id, a
        // disabled remote-data switch, an empty config, and a priority-screen listener that
        // records the ad-tracking flags it receives.
        val presenter = MainScreenPresenter().apply {
            interactor = object : UserIdentity {
                override fun isAuthorized() = false
                override fun getUserId() = signedInId
            }
            remoteDataProvide = object : Checkable {
                override val isEnabled = false
                override fun onJsonReceived(json: org.json.JSONObject) = Unit
            }
            // With an empty map, any of the three config getters would throw
            // NoSuchElementException from getValue.
            config = this@BottomBarTest.config(emptyMap())
            priorityScreenManager = object : DataResultListener {
                override fun onDataReceived(json: org.json.JSONObject) = Unit
                override fun onSettingsChanged(isAdTrackingEnabled: Boolean, isLimitAdTrackingEnabled: Boolean) {
                    events += "popups $isAdTrackingEnabled $isLimitAdTrackingEnabled"
                }
            }
            // A premium manager, so picking tabs in these tests schedules no interstitial.
            bottomNavigationMenuManager = manager(isPremium = true, chatTabEnabled = true)
            webToAppFlowManager = webToAppFlow
            router = MainScreenRouter().also { it.context = activity }
            analyticsService = analytics
        }
        // Registered with recursive set to false, so only fragments of the activity's own manager
        // get the presenter and child fragments do not.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // After the graph's injection, so the tabs screen keeps this presenter.
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                (f as? BottomNavigationFragment)?.presenter = presenter
            }
        }, false)
        // Opens the tabs screen the way the app does; idle() then runs the pending transaction, so
        // findFragmentById finds the screen in mainContainer.
        MainScreenNavigatorImpl().apply { this.context = activity }.openModelFragment(model)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as BottomNavigationFragment
    }

    @Test
    fun theTabsScreenShowsTheConfiguredTabsOpensTheTabItWasAskedForAndAPickedTabShowsItsPage() {
        val (activity, tabs) = openTabs(BottomNavigationFragment.Model(true, MainTab.HOROSCOPE), signedInId = "user-1")
        val menu = tabs.navigationView.menu
        assertEquals(listOf("Today", "Astrologers", "Chats"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Outside a web-to-app flow the model's tab is selected, and its page shown.
        assertEquals(R.id.horoscopeMenuItemView, tabs.navigationView.selectedItemId)
        assertEquals(ZodiacEvent.ScreenOpen.name, events.first())
        // The first start hands the model's flags to the main popups, once.
        assertEquals("popups true false", events.last())

        // Setting selectedItemId goes through the bottom navigation's selection handling, which
        // ends in the Chats Tab's show().
        tabs.navigationView.selectedItemId = R.id.chatsMenuItemView
        assertEquals("show Chats", events.last())
        // The tabs screen is still the fragment found as current after the switch, because the
        // fake Tab replaces nothing.
        assertTrue(FragmentHelperContract.FragmentUtils.findFragment(activity) === tabs)
    }

    @Test
    fun inAWebToAppFlowTheAstrologersTabComesFirst() {
        // Set before the screen opens, so the manager already sees an active flow when the first
        // tab is chosen.
        inWebToAppFlow = true
        val (_, tabs) = openTabs(BottomNavigationFragment.Model(false, MainTab.HOROSCOPE), signedInId = null)
        assertEquals(R.id.astrologersMenuItemView, tabs.navigationView.selectedItemId)
        // No horoscope event is logged, only the astrologers tab's show, and the popups receive
        // false for both flags.
        assertEquals(listOf("show Astrologers", "popups false false"), events)
    }
}
