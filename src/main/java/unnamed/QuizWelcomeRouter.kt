/*
 * Routes navigation from the quiz welcome screen through FragmentUtils helpers. navigateNext nests
 * a new onboarding fragment in the welcome fragment's child container, close pops from the
 * activity, and the remaining methods pass their arguments on unchanged. Both lateinit fields must
 * be assigned before navigateNext or close runs, or the access throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class QuizWelcomeRouter : AstrologerQuizRouter {
    lateinit var activity: MainActivity

    lateinit var fragment: QuizWelcomeFragment

    override fun navigateNext() {
        FragmentUtils.addChildFragmentAnimated(
            fragment,
            AstrologerQuizOnboardingFragment.newInstance(true),
            R.id.child_container
        )
    }

    fun openFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        reverse: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, reverse)
    }

    fun navigateToFragment(
        fragment: Fragment,
        tag: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment, tag, containerId, enterAnim, exitAnim, popEnterAnim, popExitAnim, addToBackStack
        )
    }

    override fun close() {
        FragmentUtils.popActivityFragment(activity)
    }

    /**
     * The parameter named fragment is the activity here; the tag fragment is added into
     * R.id.host_container of that activity.
     */
    fun openScreen(fragment: MainActivity, tag: BindingFragment<*>, reorder: Boolean) {
        FragmentUtils.addFragmentAnimated(fragment, tag, R.id.host_container, reorder)
    }
}
