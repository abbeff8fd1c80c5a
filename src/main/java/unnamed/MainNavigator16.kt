/*
 * Sends each navigation request to a FragmentUtils helper. Purchase dialogs are added into the
 * activity's dialogLayout container. Child dialogs replace content inside a parent fragment using
 * explicit enter, exit and pop animations and an optional back-stack entry. Other fragments are
 * added with the reverse animation.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainNavigator16 : ScreenNavigator {
    /**
     * Must be assigned before showMainScreen runs, or reading it throws
     * UninitializedPropertyAccessException; the other methods receive their activity as a
     * parameter.
     */
    lateinit var activity: MainActivity

    override fun showPurchaseDialog(activity: MainActivity, fragment: BindingFragment<*>, animated: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.dialogLayout, animated)
    }

    override fun showFragmentDialog(
        fragment: Fragment,
        target: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            target,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun openFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, animated: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, animated)
    }

    override fun showMainScreen() {
        FragmentUtils.popActivityFragment(activity)
    }
}
