/*
 * Screen navigator for a fragment-hosted screen that adds, child-adds and replaces fragments by
 * delegating to FragmentUtils and FragmentNavigation. popBackStack hands the parent fragment of
 * the bound context to FragmentNavigation.popBackStackInclusive. The context field must be
 * assigned before popBackStack, or lateinit access throws.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentNavigator4 : ScreenNavigator {
    lateinit var context: BindingFragment<*>

    override fun addFragment(activity: MainActivity, fragment: BaseFragment, addToBackStack: Boolean) {
        // The container id is fixed here, so callers cannot choose it.
        FragmentUtils.addFragment(activity, fragment, 2131362909, addToBackStack)
    }

    override fun popBackStack() {
        FragmentNavigation.popBackStackInclusive(context.parentFragment)
    }

    override fun addChildFragment(
        fragment: Fragment,
        child: BaseFragment,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addChildFragment(fragment, child, containerId, enter, exit, popEnter, popExit, addToBackStack)
    }

    override fun showInTabActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentNavigation.replaceFragment(activity, fragment, containerId, addToBackStack)
    }
}
