/*
 * Carries out navigation by delegating each call to FragmentUtils: adding a fragment to the main
 * activity, popping it, rolling back a flow, swapping child fragments with animations and adding a
 * fragment to any FragmentActivity.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class AstrologerVideoRouter : ChatScreenRouter {
    /**
     * Must be assigned before close or showError runs, because both read it and an unset lateinit
     * throws; showInMainActivity uses its parameter instead.
     */
    lateinit var activity: MainActivity

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, 2131362909, addToBackStack)
    }

    override fun close() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun showError() {
        val tag = AstrologerChatFlowFragment::class.simpleName
        // Popping is skipped once the fragment manager has saved its state
        if (activity.supportFragmentManager?.isStateSaved != true) {
            // With flags 0 this pops the entries above the one named by the chat flow fragment's
            // simple class name and leaves that entry on the stack.
            activity.supportFragmentManager?.popBackStack(tag, 0)
        }
    }

    override fun replaceFragment(
        container: Fragment,
        fragment: BindingFragment<*>,
        id: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            container,
            fragment,
            id,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        id: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragment(activity.supportFragmentManager.beginTransaction(), fragment, id, addToBackStack)
    }
}
