/*
 * On confirm, opens a new nickname onboarding screen in the main container, animated in reverse.
 */
package unnamed

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class NicknameOnboardingNavigator(private val activity: MainActivity) : OnboardingActionListener {

    override fun onConfirm() {
        val fragment = NicknameOnboardingFragment()
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, R.id.mainContainer, true)
    }
}
