package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The Compose screens' navigation (see the alert-me screens, which implement it with the
 * FragmentHelperContract helpers; the audio gift, on-hold, one-click balance and minutes carousel
 * screens implement it under the name AudioGiftView). The bodies are the alert-me screens'; a
 * screen overrides those whose container differs.
 */
interface AlertMeNavigator {
    fun closeFragment(fragment: Fragment) = FragmentUtils.popActivityFragment(fragment.activity)

    fun addFragment(activity: FragmentActivity, fragment: BindingFragment<*>) =
        FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), fragment, R.id.fragmentContainer, true)

    fun popBackStack(activity: FragmentActivity) = FragmentUtils.popBackStack(activity)

    fun addChildFragment(
        fragment: Fragment,
        child: BindingFragment<*>,
        containerId: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean,
    ) = FragmentUtils.replaceChildFragmentWithAnim(
        fragment, child, containerId, R.anim.fade_in, exitAnim, popEnterAnim, popExitAnim, addToBackStack
    )

    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) =
        FragmentUtils.replaceActivityFragment(activity, fragment, containerId, addToBackStack)

    fun openFragment(fragment: Fragment, activity: FragmentActivity) =
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.fragmentContainer, true)

    /** The tabs screen shown in the activity, if any. */
    fun getNavigationController(activity: FragmentActivity): BottomNavHost? = FragmentUtils.findFragment(activity)
}
