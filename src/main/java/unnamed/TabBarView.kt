package unnamed

import android.graphics.Color
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.TabBarConfig
import genesis.nebula.module.activity.MainActivity

/**
 * One bottom-bar tab: its menu item (null when the tab is hidden), and what it does when shown,
 * refreshed and destroyed; it opens its screens through the fragment helper contract.
 */
interface TabBarView : FragmentHelperContract {

    fun refresh()

    fun getTabView(tab: TabBarConfig.Tab?): TabItem?

    fun show()

    fun destroy()
}

/**
 * Shows number on the badge of the bar's item itemId, in red; 0 clears the number, and with
 * removeWhenZero removes the badge. Does nothing when the activity shows no bar.
 */
fun TabBarView.updateNavBadge(number: Int, itemId: Int, activity: MainActivity, removeWhenZero: Boolean) {
    val navigationView = getBottomSheet(activity)?.navigationView ?: return
    if (number == 0) {
        navigationView.getBadge(itemId)?.clearNumber()
        if (removeWhenZero) {
            navigationView.removeBadge(itemId)
        }
    } else {
        val badge = navigationView.getOrCreateBadge(itemId)
        badge.backgroundColor = Color.parseColor("#FF5050")
        // Negative values are clamped to 0.
        badge.number = Math.max(0, number)
    }
}

/**
 * Shows screen as the selected tab's page, in the tab bar's page container (a child of the bar, so
 * it replaces the page of the tab shown before). Does nothing when the activity shows no bar.
 */
fun TabBarView.showTabPage(activity: FragmentActivity, screen: BindingFragment<*>) {
    val bar = getBottomSheet(activity) as? Fragment ?: return
    replaceFragment(bar, screen, R.id.tabPageContainer, 0, 0, 0, 0, false)
}
