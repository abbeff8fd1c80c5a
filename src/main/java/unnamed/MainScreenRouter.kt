/*
 * Routes bottom-navigation screens through FragmentUtils. Adding and replacing work as in the
 * activity router, but main-activity screens are shown in R.id.mainContainer. context must be
 * assigned before onDismiss, which pops that activity's back stack. The other methods receive
 * their activity or fragment as arguments.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainScreenRouter : BottomNavigationRouter {

    lateinit var context: MainActivity

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun onDismiss() {
        // Throws UninitializedPropertyAccessException if context was never set.
        FragmentUtils.popBackStack(context)
    }

    override fun replaceFragment(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            newFragment,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack,
        )
    }

    override fun showInMainActivity(activity: MainActivity, newFragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, newFragment, R.id.mainContainer, addToBackStack)
    }
}
