/*
 * Hands each fragment transition straight to FragmentUtils without keeping any state of its own,
 * except the activity that dismiss pops from. Showing in the main activity always targets
 * R.id.root. The replace and add calls use whatever container and animations the caller supplies.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PlaceAutocompleteRouter : FragmentHelperContract {
    /**
     * Must be assigned before dismiss is called, because reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: MainActivity

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.root, addToBackStack)
    }

    fun dismiss() {
        FragmentUtils.popActivityFragment(context)
    }

    override fun replaceFragment(
        fragment: Fragment,
        screen: BindingFragment<*>,
        containerId: Int,
        enterAnimation: Int,
        exitAnimation: Int,
        popEnterAnimation: Int,
        popExitAnimation: Int,
        addToBackStack: Boolean,
    ) {
        // Every argument passes through in the same order, so the caller's four animation ids
        // reach FragmentUtils unchanged.
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            screen,
            containerId,
            enterAnimation,
            exitAnimation,
            popEnterAnimation,
            popExitAnimation,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
