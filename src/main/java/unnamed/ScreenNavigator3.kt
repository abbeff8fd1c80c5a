/*
 * Switches screens by calling FragmentUtils helpers. Prompt navigation picks a fragment by the
 * prompt's subtype and places it in R.id.container of the held ProductFragment. The other methods
 * pass their activity or parent fragment, container and animation arguments straight through. The
 * fragment property must be assigned before either prompt navigation call.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ScreenNavigator3 : ScreenNavigator {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * navigateTo and navigateToAnimated fail until a ProductFragment is set.
     */
    lateinit var fragment: ProductFragment

    override fun openActivityScreen(
        activity: MainActivity,
        t: BaseFragment,
        animated: Boolean,
    ) {
        FragmentUtils.addFragmentAnimated(
            activity,
            t,
            id = R.id.fragmentContainer,
            animated = animated,
        )
    }

    override fun navigateTo(yd: SetupPrompt) {
        // Only TypedPrompt and PromptItem map to a screen; any other SetupPrompt gives null and
        // nothing is shown.
        val t: BaseFragment? = when (yd) {
            is SetupPrompt.TypedPrompt -> InputNameFragment.newInstance(yd)
            is SetupPrompt.PromptItem -> PredictionFragment.newInstance(yd)
            else -> null
        }
        t?.let {
            // The final false turns animation off; navigateToAnimated takes the same path with
            // true.
            FragmentUtils.replaceChildFragment(
                this.fragment,
                it,
                R.id.container,
                false
            )
        }
    }

    override fun navigateToAnimated(yd: SetupPrompt) {
        val t: BaseFragment? = when (yd) {
            is SetupPrompt.TypedPrompt -> InputNameFragment.newInstance(yd)
            is SetupPrompt.PromptItem -> PredictionFragment.newInstance(yd)
            else -> null
        }
        t?.let {
            FragmentUtils.replaceChildFragment(
                this.fragment,
                it,
                R.id.container,
                true
            )
        }
    }

    override fun openFragmentScreen(
        fragment: Fragment,
        t: BaseFragment,
        container: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        animated: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            t,
            id = container,
            enterAnim = enter,
            exitAnim = exit,
            popEnterAnim = popEnter,
            popExitAnim = popExit,
            animated = animated
        )

    }

    override fun openFragmentInActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        container: Int,
        animated: Boolean,
    ) {
        // Unlike openActivityScreen, the container id here comes from the caller.
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            id = container,
            animated = animated
        )
    }
}
