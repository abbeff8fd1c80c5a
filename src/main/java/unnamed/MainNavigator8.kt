/*
 * Navigator that hands fragment display, child replacement and back navigation to FragmentUtils
 * helpers. The context property is lateinit and is used only by onDismiss, so it must be assigned
 * before any dismissal.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainNavigator8 : Dismissible {

    lateinit var context: MainActivity

    override fun showInMainActivity(activity: MainActivity, f: BindingFragment<*>, addToBackStack: Boolean) {
        // Always adds into one fixed container resource ID of the main activity, whatever fragment
        // is passed.
        FragmentUtils.addFragmentAnimated(activity, f, 2131362909, addToBackStack)
    }

    override fun replaceFragment(
        parent: Fragment,
        f: BindingFragment<*>,
        container: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(parent, f, container, enterAnim, exitAnim, popEnterAnim, popExitAnim, addToBackStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, f: Fragment, containerId: Int, addToBackStack: Boolean) {
        // Uses the reverse animated add helper, unlike showInMainActivity, with the caller's
        // container.
        FragmentUtils.addFragmentAnimatedReverse(activity, f, containerId, addToBackStack)
    }

    override fun onDismiss() {
        // Throws UninitializedPropertyAccessException if context was never assigned.
        FragmentUtils.popBackStack(context)
    }
}
