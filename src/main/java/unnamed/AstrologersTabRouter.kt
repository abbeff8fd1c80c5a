/*
 * Handles navigation for the astrologers tab of MainActivity by handing each operation to a
 * FragmentUtils helper. Showing a fragment adds it with animation into a fixed container. Child
 * fragments are replaced using the caller's animations. Going back selects the astrologers tab in
 * the bottom navigation host, if one is found.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Navigation host used inside [MainActivity].
 */
class AstrologersTabRouter(private val activity: MainActivity) : NavigationHost {

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        // This uses the activity passed in, not the router's own, and always the same numeric
        // container id; addToBackStack is passed through unchanged.
        FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, addToBackStack)
    }

    override fun getBottomSheet(context: FragmentActivity): BottomNavHost? =
        FragmentUtils.findFragment(context)

    override fun navigateBack() {
        // If no bottom navigation host is found, the safe call skips tab selection and back
        // navigation does nothing.
        getBottomSheet(activity)?.selectTab(MainTab.ASTROLOGERS)
    }

    override fun replaceFragment(
        fragment: Fragment,
        t: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            t, containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }


}
