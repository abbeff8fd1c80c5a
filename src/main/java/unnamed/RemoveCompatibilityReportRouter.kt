/*
 * Routes the remove-compatibility-report screen by passing every operation to FragmentUtils
 * helpers. The fragment property must be assigned before onCancel or onRetry. onCancel pops its
 * parent's child back stack inclusively, and onRetry pops its activity's back stack.
 * showInMainActivity adds to MainActivity's fragmentContainer, addFragmentToActivity adds to a
 * caller-given container with the reverse animation, and replaceFragment swaps a child fragment
 * using the caller's four animations.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class RemoveCompatibilityReportRouter : RemoveReportRouter {
    lateinit var fragment: RemoveCompatibilityReportFragment

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.fragmentContainer, addToBackStack)
    }

    override fun onCancel() {
        FragmentUtils.popChildBackStackInclusive(fragment.parentFragment)
    }

    override fun replaceFragment(
        fragment: Fragment,
        bindingFragment: BindingFragment<*>,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            bindingFragment,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            containerId,
            addToBackStack,
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun onRetry() {
        FragmentUtils.popBackStack(fragment.activity)
    }
}
