package unnamed

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import com.google.firebase.provider.FirebaseInitProvider
import genesis.nebula.R
import genesis.nebula.infrastructure.remoteconfig.RemoteConfigServiceImpl
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/**
 * Starts the program as a returning user: a user created on the back-end stand-in (the API pointed
 * at backend) and stored by the graph's user repository as the app stores it, past the first
 * launch's paywall (the priority screens show it on a user's first start), then the launcher
 * activity, whose splash opens the tabs (BottomNavigationFragment) for the stored user.
 *
 * Values in config stand in remote config over its defaults. beforeStart runs once the user is stored, before
 * the activity starts (with intent, where a link opens it).
 */
fun startAsReturningUser(
    backend: Backend,
    name: String = "Ann",
    birthDate: Long = 643_593_600_000L,
    config: Map<String, String> = emptyMap(),
    intent: Intent? = null,
    beforeStart: (AppComponentImpl) -> Unit = {},
): MainActivity {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    Robolectric.setupContentProvider(InitializationProvider::class.java)
    val application = RuntimeEnvironment.getApplication()
    val graph = (application as InjectableApplication).generatedComponent() as AppComponentImpl
    graph.sharedPreferencesProvider.get().edit().putString("environment", backend.baseUrl.removeSuffix("api/v7/")).commit()
    graph.userRepository().createRequest(UserRequest(birthDate, gender = Gender.Female, name = name)).blockingGet()
    graph.premiumUseCaseProvider.get().repository.setFirstLaunchShown()
    if (config.isNotEmpty()) {
        // Remote config values other than the defaults, set over them once the service has set them.
        // The service's own write runs on Firebase's executors beside this one and may end after
        // it, so the values are set again until they stand.
        val remote = (graph.remoteConfigServiceProvider.get() as RemoteConfigServiceImpl).remoteConfig
        idleUntil { remote.all.isNotEmpty() }
        idleUntil {
            val set = remote.setDefaultsAsync(remote.all.mapValues { it.value.asString() } + config)
            idleUntil { set.isComplete }
            Thread.sleep(100)
            config.all { (key, value) -> remote.getString(key) == value }
        }
    }

    beforeStart(graph)
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
    val activity = controller.get()
    controller.start().postCreate(null).resume().visible()
    // The splash opens the tabs once the stored user is loaded, which may take more than one idle.
    idleUntil { activity.supportFragmentManager.findFragmentByTag(BottomNavigationFragment::class.java.simpleName) != null }
    return activity
}

/** The tabs screen the start shows, found as the app finds it (by its tag), also under a screen opened over it. */
val MainActivity.tabs: BottomNavigationFragment
    get() = supportFragmentManager.findFragmentByTag(BottomNavigationFragment::class.java.simpleName) as BottomNavigationFragment

/** Picks the tab as a user does, and returns the page the tab shows. */
fun MainActivity.selectTab(tab: MainTab): Fragment? {
    tabs.navigationView.selectedItemId = tab.tabId
    shadowOf(Looper.getMainLooper()).idle()
    return tabs.childFragmentManager.findFragmentById(R.id.tabPageContainer)
}
