package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainActivityNavigator3 : ActionListener2 {

    lateinit var navigationHelper: RemoteConfig
    /**
     * Must be set before onConfirm or onCancel, which read it. The other methods use the activity
     * they are passed.
     */
    lateinit var activity: MainActivity

    override fun showInMainActivity(
        activity: MainActivity,
        target: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        FragmentNavigation
            .addFragmentAnimated(
                activity,
                fragment = target,
                addToBackStack = addToBackStack,
                containerId = R.id.fragment_container
            )
    }

    override fun onConfirm() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        // Adds with the reverse animation set, unlike showInMainActivity.
        FragmentNavigation
            .addFragmentAnimatedReverse(
                activity,
                fragment = fragment,
                addToBackStack = addToBackStack,
                containerId = containerId
            )
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        target: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentNavigation
            .replaceChildFragmentWithAnim(
                parentFragment,
                fragment = target,
                containerId = containerId,
                addToBackStack = addToBackStack,
                inAnim = enter,
                outAnim = exit,
                popInAnim = popEnter,
                popOutAnim = popExit,
            )
    }

    override fun onCancel() {
        // Always goes on the back stack, so back returns to the screen underneath.
        FragmentNavigation
            .addFragmentAnimated(
                activity,
                fragment = CancelFragment(),
                addToBackStack = true,
                containerId = R.id.fragment_container
            )
    }

}
