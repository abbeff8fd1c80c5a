package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Tab bar entry for the horoscope screen. Fragment operations go through FragmentUtils; show()
 * reports the screen-open event to the router and shows the horoscope (HoroscopeFragment) as the
 * tab's page.
 */
class ContextHoroscopeNavigator(
    private val context: Context,
    private val router: AnalyticsService,
) : TabBarView {

    /**
     * tab may be null. Then the title falls back to the localized string and iconUrl is null.
     */
    override fun getTabView(tab: TabBarConfig.Tab?): TabItem {
        return TabItem(
            id = R.id.horoscopeMenuItemView,
            title = tab?.title ?: context.getString(R.string.tab_horoscope),
            icon = R.drawable.tab_icon_horoscope,
            iconUrl = tab?.icon,
        )
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, addToBackStack)
    }

    override fun getBottomSheet(context: FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(context)
    }

    /**
     * Both are no-ops for this screen.
     */
    override fun destroy() = Unit

    override fun refresh() = Unit

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parentFragment,
            fragment,
            containerId,
            enter,
            exit,
            popEnter,
            popExit,
            addToBackStack,
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
    ) {
        // Activity-level adds use the reverse animation, unlike showInMainActivity.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun show() {
        router.logEvent(ZodiacEvent.ScreenOpen)
        // The page goes into the tab bar of the activity the provider was made with (the graph's
        // is the main activity); made with another context, the tab shows no page.
        (context as? FragmentActivity)?.let { showTabPage(it, HoroscopeFragment()) }
    }
}
