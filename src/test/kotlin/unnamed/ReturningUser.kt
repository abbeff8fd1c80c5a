package unnamed

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.util.LinkedList

/**
 * Starts the program as a returning user: a user created on the back-end stand-in (the API pointed
 * at backend) and stored by the graph's user repository as the app stores it, then the launcher
 * activity, whose splash opens the tabs (BottomNavigationFragment) for the stored user.
 *
 * The graph cannot build the tabs' presenter yet: its deep-link checker (NebulatalkDeepLinkHandler
 * waits on MainNavigator2's screens and DeepLinkHandler2), its priority screens (BalanceOfferPresenter
 * waits on ScreenNavigator's screens) and the tab bar's ad manager (AdQueueManager waits on its ad
 * controller, session store and rewarded policy). Until it can, this gives the bar the presenter
 * built from the graph's parts, with those three as plain stand-ins: no link pending, no priority
 * screen, no ad played. The tabs are the program's remote config's, by the providers that compile.
 */
fun startAsReturningUser(backend: Backend, name: String = "Ann"): MainActivity {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    val application = RuntimeEnvironment.getApplication()
    val graph = (application as InjectableApplication).generatedComponent() as AppComponentImpl
    graph.sharedPreferencesProvider.get().edit().putString("environment", backend.baseUrl.removeSuffix("api/v7/")).commit()
    graph.userRepository().createRequest(UserRequest(643_593_600_000L, gender = Gender.Female, name = name)).blockingGet()

    val controller = Robolectric.buildActivity(MainActivity::class.java).create()
    val activity = controller.get()
    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            (f as? BottomNavigationFragment)?.presenter = tabsPresenter(graph, activity)
        }
    }, false)
    controller.start().postCreate(null).resume().visible()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The tabs screen the start shows. */
val MainActivity.tabs: BottomNavigationFragment
    get() = supportFragmentManager.findFragmentById(R.id.mainContainer) as BottomNavigationFragment

/** Picks the tab as a user does, and returns the page the tab shows. */
fun MainActivity.selectTab(tab: MainTab): Fragment? {
    tabs.navigationView.selectedItemId = tab.tabId
    shadowOf(Looper.getMainLooper()).idle()
    return tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer)
}

private fun tabsPresenter(graph: AppComponentImpl, activity: MainActivity): MainScreenPresenter {
    val config = graph.remoteConfigServiceProvider.get()
    val user = graph.userInteractorProvider.get()
    val analytics = graph.analyticsServiceProvider.get()
    val webToAppFlow = graph.webToAppFlowManagerProvider.get()
    val noAds = object : ScreenLifecycle {
        override fun setVisible(isVisible: Boolean) = Unit
        override fun runOrDefer(queue: LinkedList<UnitQueue>, onDone: (() -> Unit)?) {
            onDone?.invoke()
        }
        override fun init() = Unit
        override fun onPause() = Unit
        override fun onResume() = Unit
    }
    return MainScreenPresenter().apply {
        interactor = ChatUserState().also {
            it.funnelUseCase = RepositoryHolder8(FunnelRepository(graph.sharedPreferencesProvider.get()))
            it.userUseCase = user
        }
        remoteDataProvide = object : Checkable {
            override val isEnabled = false
            override fun onJsonReceived(json: JSONObject) = Unit
        }
        this.config = config
        priorityScreenManager = object : DataResultListener {
            override fun onDataReceived(json: JSONObject) = Unit
            override fun onSettingsChanged(isAdTrackingEnabled: Boolean, isLimitAdTrackingEnabled: Boolean) = Unit
        }
        bottomNavigationMenuManager = TabBarManager(
            graph.premiumUseCaseProvider.get(), webToAppFlow, config, noAds,
            mapOf(
                R.id.horoscopeMenuItemView to ContextHoroscopeNavigator(activity, analytics),
                R.id.compatibilityMenuItemView to MainTabPresenter(activity, graph.feedInteractorProvider.get(), graph.premiumUseCaseProvider.get(), analytics),
                R.id.nebulatalkMenuItemView to TabBarFactory(activity, user, config),
                R.id.guidesMenuItemView to NavigationRouter(activity, user, config, analytics),
            ),
        )
        webToAppFlowManager = webToAppFlow
        router = MainRouter2().also { it.context = activity }
        analyticsService = analytics
    }
}
