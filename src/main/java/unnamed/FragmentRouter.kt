/*
 * Runs fragment transactions by passing each call on to FragmentUtils. It adds top-level fragments
 * into fragments_container, replaces child fragments with custom animations, and adds fragments
 * with the reverse animation. Only navigateBack reads the lateinit activity and context fields, so
 * both must be set before it is called.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentRouter : RouterContract {
    lateinit var activity: MainActivity
    lateinit var context: RouterHostFragment

    /**
     * Uses its activity parameter, not the activity field.
     */
    override fun openMainFragment(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.addFragmentAnimated(
            activity,
            fragment,
            R.id.fragments_container,
            addToBackStack,
        )
    }

    override fun navigateBack() {
        // An empty child back stack pops at activity level, and any other count pops the child
        // stack. If context has no parent fragment, the safe-call chain gives null, which is not
        // 0, so the else branch runs with a null parent.
        if (context.parentFragment?.childFragmentManager?.backStackEntryCount == 0) {
            FragmentUtils.popActivityFragment(activity)
        } else {
            FragmentUtils.popChildBackStackInclusive(context.parentFragment)
        }
    }

    override fun showFragmentWithAnimation(
        childFragment: Fragment,
        fragment: BindingFragment<*>,
        container: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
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
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            containerId,
            addToBackStack,
        )
    }
}
