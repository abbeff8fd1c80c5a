package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The alert-me screens' navigation (not in the tree; written from AlertMeFrequencyFragment and
 * AlertMeSettingsProfileFragment, which implement it with the FragmentHelperContract helpers).
 */
interface AlertMeNavigator {
    fun closeFragment(fragment: Fragment)

    fun addFragment(activity: FragmentActivity, fragment: BindingFragment<*>)

    fun popBackStack(activity: FragmentActivity)

    fun addChildFragment(
        fragment: Fragment,
        child: BindingFragment<*>,
        containerId: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean,
    )

    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean)

    fun openFragment(fragment: Fragment, activity: FragmentActivity)

    /** The tabs screen shown in the activity, if any. */
    fun getNavigationController(activity: FragmentActivity): BottomNavHost?
}
