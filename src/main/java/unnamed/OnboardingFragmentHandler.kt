package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

/**
 * Shows onboarding pages inside child containers. Both fragment and activity must be set before
 * any method runs, or access throws UninitializedPropertyAccessException.
 */
class OnboardingFragmentHandler : ChoiceView {

    lateinit var fragment: AstrologerQuizOnboardingFragment
    lateinit var activity: MainActivity

    override fun showOffer(page: OnboardingPage) {
        // Same as showPlan except that the last flag passed to replaceChildFragment is true.
        replaceChildFragment(fragment, createPageFragment(page), R.id.contentFrame, true)
    }

    override fun showPlan(page: OnboardingPage) {
        replaceChildFragment(fragment, createPageFragment(page), R.id.contentFrame, false)
    }

    override fun setProcessing(fromWelcome: Boolean) {
        // The result screen goes into fragmentContainer, not the contentFrame used by pages.
        replaceChildFragment(
            fragment,
            AstrologerQuizUploadResultFragment().apply { arguments = bundleOf("fromWelcome" to fromWelcome) },
            R.id.fragmentContainer,
            false
        )
    }

    override fun onBackPressed() {
        val fragmentContainer = fragment.parentFragment

        // When nested in a parent fragment, back only pops the parent's child stack and never
        // leaves the activity screen.
        if (fragmentContainer != null) {
            fragmentContainer.popChildBackStackImmediate()
            return
        }

        // Leave the activity screen only when the child back stack had nothing to pop
        fragment.popChildBackStackImmediate()
            ?.takeIf { !it }
            ?.let { activity.popActivityFragment() }
    }

    companion object {

        fun createPageFragment(page: OnboardingPage): BindingFragment<*> {
            // Picture pages get QuizPictureFragment. Every other type falls through to
            // QuizFragment. bundleOf throws IllegalArgumentException if page is not a type a
            // Bundle can hold.
            return when (page.type) {
                OnboardingPage.PageType.Picture -> QuizPictureFragment().apply { arguments = bundleOf("onboarding_page" to page) }
                else -> QuizFragment().apply { arguments = bundleOf("onboarding_page" to page) }
            }
        }
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, onBackAnim: Boolean) {
        addFragmentAnimated(activity, fragment, R.id.container, onBackAnim)
    }

    override fun replaceFragment(host: Fragment, fragment: BindingFragment<*>, container: Int, enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int, onBack: Boolean) {
        replaceChildFragmentWithAnim(host, fragment, container, enterAnim, exitAnim, popEnterAnim, popExitAnim, onBack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, container: Int, onBackAnim: Boolean) {
        addFragmentAnimatedReverse(activity, fragment, container, onBackAnim)
    }
}
