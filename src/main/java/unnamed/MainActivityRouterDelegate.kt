/*
 * Carries out fragment navigation for MainActivity by forwarding to FragmentUtils helpers, all of
 * which target R.id.mainFragmentContainer unless a container id is passed. showResult wraps the
 * destination in a PresenterFragment flagged as first launch and adds it with the reverse
 * animation, on the back stack. The other methods pass their arguments through unchanged.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainActivityRouterDelegate(
    val activity: MainActivity
) : ResultView4 {

    override fun showResult(destination: ScreenDestination) {
        val fragment = PresenterFragment.newInstance(
            PresenterFragment.PresenterFragmentArgs(isFirstLaunch = true),
            destination
        )
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, R.id.mainFragmentContainer, true)
    }

    /**
     * This uses the activity argument, not the activity field given to the constructor.
     */
    override fun showInMainActivity(
        activity: MainActivity,
        bindingFragment: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(activity, bindingFragment, R.id.mainFragmentContainer, addToBackStack)
    }

    override fun replaceFragment(
        fragment: Fragment,
        bindingFragment: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            bindingFragment,
            containerId,
            enterAnim,
            exitAnim,
            popEnter,
            popExit,
            addToBackStack
        )
    }

    /**
     * The caller's container id and activity are used, not the main container and the field.
     */
    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
