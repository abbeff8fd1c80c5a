package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class NicknameOnboardingNavigator(private val activity: MainActivity) : OnboardingActionListener {

    /**
     * Adds the nickname onboarding fragment to the main container with the reverse animation,
     * always on the back stack.
     */
    override fun onConfirm() {
        val fragment = NicknameOnboardingFragment()
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, R.id.fragmentContainerMain, true)
    }

    /**
     * Uses the forward animation, unlike the other add paths. The activity argument is used, not
     * the constructor's.
     */
    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.fragmentContainerMain, addToBackStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, idRes: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, idRes, addToBackStack)
    }

    /**
     * All animation ids and the vertical flag pass straight through; the child replaces whatever
     * is in idRes of parentFragment.
     */
    override fun replaceFragment(
        parentFragment: Fragment,
        childFragment: BindingFragment<*>,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        idRes: Int,
        vertical: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(parentFragment, childFragment, enterAnim, exitAnim, popEnterAnim, popExitAnim, idRes, vertical)
    }

}
