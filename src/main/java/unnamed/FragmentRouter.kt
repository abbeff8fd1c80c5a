package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class FragmentRouter : RouterContract {
    /**
     * Both must be set before navigateBack is called.
     */
    lateinit var activity: MainActivity
    lateinit var context: RouterHostFragment

    override fun openMainFragment(
        activity: MainActivity,
        fragment: BindingFragment,
        addToBackStack: Boolean,
    ) {
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(
            activity,
            fragment,
            R.id.fragments_container,
            addToBackStack,
        )
    }

    /**
     * An empty child back stack in the parent fragment pops the activity's fragment; otherwise the
     * child stack is popped. A null parent fragment or manager takes the else branch.
     */
    override fun navigateBack() {
        if (context.parentFragment?.childFragmentManager?.backStackEntryCount == 0) {
            FragmentHelperContract.FragmentUtils.popActivityFragment(activity)
        } else {
            FragmentHelperContract.FragmentUtils.popChildBackStackInclusive(context.parentFragment)
        }
    }

    override fun showFragmentWithAnimation(
        childFragment: Fragment,
        fragment: BindingFragment,
        container: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean,
    ) {
        FragmentHelperContract.FragmentUtils.replaceChildFragmentWithAnim(
            childFragment,
            fragment,
            container,
            enterAnim,
            exitAnim,
            popEnter,
            popExit,
            addToBackStack,
        )
    }

    override fun showFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
    ) {
        FragmentHelperContract.FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            containerId,
            addToBackStack,
        )
    }
}
