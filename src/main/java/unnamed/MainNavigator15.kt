/*
 * Carries out onboarding navigation by passing each request to FragmentUtils.
 * addFragmentToActivity uses the reverse-animated add, and showInMainActivity always targets
 * R.id.fragmentContainer. Set context before calling navigateBack; reading it before then throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainNavigator15 : OnboardingRouter2 {
    lateinit var context: MainActivity

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, container: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, container, addToBackStack)
    }

    /**
     * This pops from context, not from any activity given to the other methods.
     */
    override fun navigateBack() {
        FragmentUtils.popActivityFragment(context)
    }

    override fun replaceFragment(parentFragment: Fragment, fragment: BindingFragment<*>, container: Int, enter: Int, exit: Int, popEnter: Int, popExit: Int, addToBackStack: Boolean) {
        FragmentUtils.replaceChildFragmentWithAnim(parentFragment, fragment, container, enter, exit, popEnter, popExit, addToBackStack)
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.fragmentContainer, addToBackStack)
    }

}
