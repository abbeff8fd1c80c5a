/*
 * Provides the Nebulatalk tab: it decides whether the tab shows, builds its tab item and opens its
 * fragment. Fragment placement is delegated to FragmentUtils, and show uses the context passed in
 * at construction as the host activity.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

internal class TabBarFactory(
    private val context: Context,
    private val userUseCase: UserInteractor,
    private val menuRepository: RemoteConfig,
) : TabBarView {

    override fun show() {
        // The stored context must be a FragmentActivity, since it is cast here.
        showTabPage(context as FragmentActivity, NebulatalkFragment())
    }

    override fun getTabView(tab: TabBarConfig.Tab?): TabItem? {
        // The tab shows if the remote menu has entries or the user is logged in, so an empty menu
        // with a logged-out user hides it.
        val isVisible = menuRepository.nebulatalkConfig.menu.isNotEmpty() || userUseCase.isLoggedIn()
        // takeIf yields null when the tab is hidden, so callers get no tab item.
        return takeIf { isVisible }?.let {
            // A remote tab's title and icon URL come first; without a tab, the local title is used
            // and the icon URL is null.
            TabItem(
                id = R.id.nebulatalkMenuItemView,
                title = tab?.title ?: context.getString(R.string.tab_nebulatalk),
                icon = R.drawable.ic_home_tab_talk,
                iconUrl = tab?.icon,
            )
        }
    }

    override fun getBottomSheet(context: FragmentActivity): BottomNavHost? {
        // Looks up the bottom navigation host in the given activity.
        return FragmentUtils.findFragment(context)
    }

    override fun showInMainActivity(activity: MainActivity, t: BindingFragment<*>, animated: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, t, R.id.mainContainer, animated)
    }

    /**
     * Destroy and refresh do nothing for this tab.
     */
    override fun destroy() {}

    override fun refresh() {}

    override fun replaceFragment(fragment: Fragment, t: BindingFragment<*>, containerId: Int, enterAnimation: Int, exitAnimation: Int, popEnterAnimation: Int, popExitAnimation: Int, withAnimation: Boolean) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            t,
            containerId,
            enterAnimation,
            exitAnimation,
            popEnterAnimation,
            popExitAnimation,
            withAnimation
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, withAnimation: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, withAnimation)
    }
}
