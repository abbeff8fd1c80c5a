/*
 * Routes fragment navigation to FragmentUtils helpers: showing a fragment in the main activity's
 * browserContainer, replacing a child fragment inside a parent with four custom animations, and
 * adding a fragment to any FragmentActivity container. onRetry calls
 * FragmentUtils.popActivityFragment on the activity property, which must be assigned first, while
 * showInMainActivity uses its own activity argument instead.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentNavigator9 : Retryable {

    lateinit var activity: MainActivity

    override fun showInMainActivity(
        activity: MainActivity, fragment: BindingFragment<*>, animated: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(
            activity, fragment,  R.id.browserContainer, animated
        )
    }

    override fun onRetry() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun replaceFragment(
        parent: Fragment,
        fragment: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parent,
            fragment,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        replace: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, replace)
    }
}
