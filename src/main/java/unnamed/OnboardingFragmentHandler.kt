/*
 * Drives the onboarding quiz's navigation by swapping child fragments inside the quiz fragment and
 * adding fragments to the main activity, all through FragmentUtils. The lateinit fields fragment
 * and activity must be set before any call; page methods use only fragment, while back handling
 * may use both. Quiz pages come from createPageFragment, which picks the fragment class from the
 * page type and passes the page along as an argument.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class OnboardingFragmentHandler : ChoiceView {

    lateinit var fragment: AstrologerQuizOnboardingFragment
    lateinit var activity: MainActivity

    override fun showOffer(page: ReportEntity) {
        // Differs from showPlan only by passing true as the final flag.
        FragmentUtils.replaceChildFragment(fragment, createPageFragment(page), R.id.contentFrame, true)
    }

    override fun showPlan(page: ReportEntity) {
        FragmentUtils.replaceChildFragment(fragment, createPageFragment(page), R.id.contentFrame, false)
    }

    override fun setProcessing(fromWelcome: Boolean) {
        // Swaps fragmentContainer rather than contentFrame, so the upload-result screen replaces
        // the whole quiz area; fromWelcome travels in its arguments.
        FragmentUtils.replaceChildFragment(
            fragment,
            AstrologerQuizUploadResultFragment().apply { arguments = bundleOf("fromWelcome" to fromWelcome) },
            R.id.fragmentContainer,
            false
        )
    }

    override fun onBackPressed() {
        val fragmentContainer = fragment.parentFragment

        // When the quiz sits inside a parent fragment, only the parent's child back stack is
        // popped; whether that pop happened is ignored.
        if (fragmentContainer != null) {
            FragmentUtils.popChildBackStackImmediate(fragmentContainer)
            return
        }

        // Leave the activity screen only when the child back stack had nothing to pop
        if (!FragmentUtils.popChildBackStackImmediate(fragment)) FragmentUtils.popActivityFragment(activity)
    }

    companion object {

        /**
         * Picture pages get QuizPictureFragment, and every other type falls to QuizFragment; both
         * receive the page under the key onboarding_page.
         */
        fun createPageFragment(page: ReportEntity): BindingFragment<*> {
            return when (page.type) {
                ReportEntity.PageType.Picture -> QuizPictureFragment().apply { arguments = bundleOf("onboarding_page" to page) }
                else -> QuizFragment().apply { arguments = bundleOf("onboarding_page" to page) }
            }
        }
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, onBackAnim: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.container, onBackAnim)
    }

    override fun replaceFragment(host: Fragment, fragment: BindingFragment<*>, container: Int, enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int, onBack: Boolean) {
        FragmentUtils.replaceChildFragmentWithAnim(host, fragment, container, enterAnim, exitAnim, popEnterAnim, popExitAnim, onBack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, container: Int, onBackAnim: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, container, onBackAnim)
    }
}
