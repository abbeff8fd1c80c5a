/*
 * Performs screen navigation by passing every call straight to FragmentUtils. It adds a
 * full-screen fragment into the main activity's fragmentContainer, replaces a child fragment with
 * the given animations, and adds a fragment to any activity container. onContinue pops the child
 * back stack of the stored fragment's parent, not of the fragment itself.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentRouter4 : ViewContract2 {

    /**
     * Must be assigned before onContinue; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: NestedFragment

    override fun showInMainActivity(activity: MainActivity, fullscreenFragment: BindingFragment<*>, asRoot: Boolean) {
        FragmentUtils.addFragmentAnimated(
            activity,
            fullscreenFragment,
            R.id.fragmentContainer,
            asRoot
        )
    }

    override fun onContinue() {
        FragmentUtils.popChildBackStackInclusive(fragment.parentFragment)
    }

    /**
     * The fragment parameter shadows the field, so the replacement happens among the passed
     * fragment's children.
     */
    override fun replaceFragment(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            newFragment,
            containerId,
            enter,
            exit,
            popEnter,
            popExit,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        target: Fragment,
        containerId: Int,
        animated: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            target,
            containerId,
            animated
        )
    }

}
