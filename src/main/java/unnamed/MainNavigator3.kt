/*
 * Navigator for the main activity that forwards each request to FragmentUtils. It either adds
 * fragments to one fixed activity container or replaces child fragments inside a parent.
 * showOption chooses how a trial screen is shown from the screen type's ordinal.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainNavigator3(val activity: MainActivity) : SelectableView {
    /**
     * Uses the plain animated add on the same fixed container id that showOption's first branch
     * uses.
     */
    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, addToBackStack)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        containerId: Int,
        enterAnimation: Int,
        exitAnimation: Int,
        popEnterAnimation: Int,
        popExitAnimation: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parentFragment,
            fragment,
            containerId,
            enterAnimation,
            exitAnimation,
            popEnterAnimation,
            popExitAnimation,
            addToBackStack
        )
    }

    override fun showOption(context: AskNebulaTrial.TrialSource, format: ScreenType2) {
        // Ordinal 0 stacks the trial screen over the fixed container with the reverse animation
        // and a back stack entry. Ordinal 1 shows it as the main fragment. Any other value throws
        // IllegalSwitchException.
        when (format.ordinal) {
            0 -> {
                FragmentUtils.addFragmentAnimatedReverse(
                    this.activity,
                    TrialScreens.newInstance(context),
                    2131362909,
                    true
                )
            }
            1 -> {
                FragmentUtils.addMainFragment(this.activity, TrialScreens.newInstance(context))
                return
            }
            else -> {
                throw IllegalSwitchException()
            }
        }
    }

    /**
     * Unlike showInMainActivity, this uses the reverse-animation variant and the caller's
     * container id.
     */
    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
