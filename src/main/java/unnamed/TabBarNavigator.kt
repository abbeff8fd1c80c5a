package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.module.activity.MainActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.FragmentHelperContract.FragmentUtils

class TabBarNavigator(
    val activity: MainActivity,
    private val dependencies: HoroscopeFacade,
    private val config: RemoteConfig,
    val analytics: AnalyticsService
) : TabBarView {

    /**
     * Holds every subscription from show and refresh; after destroy, anything added is disposed at
     * once.
     */
    private val disposables = CompositeDisposable()

    override fun getTabView(tab: TabBarConfig.Tab?): TabItem {
        return TabItem(
            2131362321,
            activity.getString(2131952738),
            2131232035,
            null
        )
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, add: Boolean) {
        FragmentUtils.addFragmentAnimated(
            activity,
            fragment,
            2131362909,
            add
        )
    }


    override fun replaceFragment(
        fragment: Fragment,
        child: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        add: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            child,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            add
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        add: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            containerId,
            add
        )
    }

    override fun getBottomSheet(context: FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(context)
    }

    override fun show() {
        // Results reach ShowHandler on the main thread; errors go to the shared handler.
        dependencies.observeHoroscopes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ShowHandler(this, 6))
            .also(disposables::add)
    }

    override fun destroy() {
        disposables.dispose()
    }

    override fun refresh() {
        // Does nothing when the chat tab is disabled in remote config.
        if (!config.chatTabConfig.isEnabled) return
        dependencies.observeHoroscopes()
            .observeOn(AndroidSchedulers.mainThread())
            .map(ResultMapper(3))
            .subscribe()
            .also(disposables::add)
        dependencies.observeHoroscopes()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The badge shows the chats' unread messages summed: 2 and 3 give a badge of 5.
                it.sumOf { chat -> chat.unreadMessagesCount }.let { number ->
                    updateNavBadge(number, 2131362321, activity, false)
                }
            }
            .also(disposables::add)
    }
}
