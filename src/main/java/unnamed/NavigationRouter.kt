/*
 * Supplies the guides tab to the tab bar. It decides whether the tab appears and builds its item.
 * It forwards fragment add, replace and lookup requests to FragmentUtils helpers unchanged, and
 * keeps no state beyond its constructor dependencies.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Guides tab provider. Navigation is delegated to FragmentNavigator; show reports the screen-open
 * event and shows the guides (GuideFragment, whose pages are the guide kinds) as the tab's page.
 */
class NavigationRouter(
    val context: Context,
    val featureFlags: UserInteractor,
    val configRepository: RemoteConfig,
    val navigator: AnalyticsService
) : TabBarView {
    override fun show() {
        navigator.logEvent(GuidesEvent.Open)
        // context must be a FragmentActivity here, otherwise the cast throws ClassCastException.
        showTabPage(context as FragmentActivity, GuideFragment())
    }

    /**
     * There is nothing to release or reload, so destroy and refresh do nothing.
     */
    override fun destroy() = Unit

    override fun refresh() = Unit

    /**
     * Adds the fragment, animated, into one fixed container id of the main activity.
     */
    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean
    ) = FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, addToBackStack)

    override fun getTabView(tab: TabBarConfig.Tab?): TabItem? {
        // The tab is hidden only when no guide types are configured and the user is not logged in;
        // with empty types and a logged-in user it still shows.
        val showGuides = configRepository.guides.types.isNotEmpty() || featureFlags.isLoggedIn()
        // The remote tab's title and icon URL are used when present, the title falling back to the
        // string resource; the local icon id is always set.
        return if (showGuides.not()) null
        else TabItem(
            id = R.id.guidesMenuItemView,
            title = tab?.title ?: context.getString(R.string.tab_guides),
            icon = 2131232072,
            iconUrl = tab?.icon
        )
    }

    override fun getBottomSheet(context: FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(context)
    }

    /**
     * Uses the reverse animation variant, unlike showInMainActivity, and lets the caller pick the
     * container.
     */
    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) = FragmentUtils.addFragmentAnimatedReverse(
        activity,
        fragment,
        containerId,
        addToBackStack
    )

    /**
     * Replaces a child fragment of fragment, passing separate enter and exit animations for the
     * parent and child transitions.
     */
    override fun replaceFragment(
        fragment: Fragment,
        target: BindingFragment<*>,
        containerId: Int,
        parentEnterAnim: Int,
        parentExitAnim: Int,
        childEnterAnim: Int,
        childExitAnim: Int,
        addToBackStack: Boolean
    ) = FragmentUtils.replaceChildFragmentWithAnim(
        fragment,
        target,
        containerId,
        parentEnterAnim,
        parentExitAnim,
        childEnterAnim,
        childExitAnim,
        addToBackStack
    )
}
