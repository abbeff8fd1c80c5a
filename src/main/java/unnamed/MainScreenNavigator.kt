/*
 * Lists the main activity's navigation steps: showing a fragment in the activity, opening the
 * splash or the tabs, and adding or replacing fragments with given animations and a back-stack
 * choice.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment

/**
 * Opens the main activity's screens: the splash screen or the tabs, and the fragments those host.
 */
interface MainScreenNavigator {
    fun showFragment(activity: MainActivity, fragment: BindingFragment<*>, anim: Boolean)

    /**
     * MainPresenter.attach calls this on every activity creation, with whether the saved state
     * marked the activity as recreated.
     */
    fun openAppRelaunched(appRelaunched: Boolean)

    fun openModelFragment(model: BottomNavigationFragment.Model)

    fun addFragment(
        container: Fragment,
        fragment: BindingFragment<*>,
        container3: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean,
    )

    fun replaceFragment(container: FragmentActivity, fragment: Fragment, anim: Int, addToBackStack: Boolean)
}
