/*
 * Implements back navigation and fragment transactions by delegating to FragmentUtils, with
 * fragment as the anchor for going back. fragment is lateinit and must be set before navigateBack
 * runs. Adding and replacing take their containers and animations from the caller.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class RelationshipNavigator() : NavigateBackRouter {

    lateinit var fragment: OrderResultFragment

    override fun showInMainActivity(activity: MainActivity, target: BindingFragment<*>, animate: Boolean) {
        // Always uses the fixed paygate container, whatever screen is shown.
        FragmentUtils.addFragmentAnimated(activity, target, R.id.disposable_paygate_container, animate)
    }

    override fun navigateBack() {
        // Pops the grandparent's child back stack when a grandparent exists, otherwise the
        // parent's. If fragment has no parent at all, null is passed on.
        val targetFragment = if (fragment.parentFragment?.parentFragment == null) {
            fragment.parentFragment
        } else {
            fragment.parentFragment?.parentFragment
        }
        FragmentUtils.popChildBackStack(targetFragment)
    }

    override fun replaceFragment(
        fromFragment: Fragment,
        target: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        allowBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fromFragment, target, containerId, enterAnim, exitAnim, popEnterAnim, popExitAnim, allowBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, target: Fragment, containerId: Int, animate: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, target, containerId, animate)
    }
}
