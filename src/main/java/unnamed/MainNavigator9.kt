/*
 * Routes screen changes to FragmentUtils helpers: adding fragments to the main activity's
 * container or to another activity, replacing a child fragment with custom animations, and popping
 * the top fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainNavigator :BalancePageRouterContract {
    /**
     * Must be set before refresh is called, which reads it; the other methods take their host as a
     * parameter.
     */
    lateinit var context: MainActivity

    override fun showInMainActivity(context: MainActivity, fragment: ViewBindingScreenFragment<*>, backButton: Boolean) {
        FragmentUtils.addFragmentAnimated(context, fragment, R.id.container_main, backButton)
    }

    override fun refresh()  {
        FragmentUtils.popActivityFragment(context)
    }

    /**
     * The four animation arguments are passed on unchanged, in enter, exit, pop-enter, pop-exit
     * order.
     */
    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: ViewBindingScreenFragment<*>,
        fragId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        backButton: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parentFragment,
            fragment,
            fragId,
            enter,
            exit,
            popEnter,
            popExit,
            backButton
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        fragId: Int,
        backButton: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, fragId, backButton)
    }
}
