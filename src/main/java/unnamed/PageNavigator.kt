/*
 * Drives the onboarding flow's screens from the host fragment in the lateinit fragment field,
 * which must be set before any call. Date and place pages are built by createPageFragment and
 * swapped into R.id.container inside the host; navigateTo and handlePage differ only in the last
 * flag passed. updateData and showDialog add an email screen to the host's parent fragment, in the
 * container holding the host's view. Every method ends in a FragmentUtils call with the values it
 * is given.
 */
package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.report.onboarding.model.AstrologerOfferOnboardingPage
import unnamed.FragmentHelperContract.FragmentUtils

class PageNavigator : DataPageView {

    lateinit var fragment: OnboardingImageFragment

    companion object {
        /**
         * The date and place pages; either fragment finds the page in its arguments under
         * "pageKey". The reading's purchase page has no screen here (the offer asks none).
         */
        fun createPageFragment(page: AstrologerOfferOnboardingPage): BindingFragment<*> = when (page) {
            is AstrologerOfferOnboardingPage.DateDetails -> {
                val bundle = Bundle()
                bundle.putParcelable("pageKey", page)
                val pageFragment = AstrologerOfferOnboardingDateFragment()
                pageFragment.arguments = bundle
                pageFragment
            }
            is AstrologerOfferOnboardingPage.PlaceDetails -> {
                val bundle = Bundle()
                bundle.putParcelable("pageKey", page)
                val pageFragment = OfferOnboardingFragment()
                pageFragment.arguments = bundle
                pageFragment
            }
            is AstrologerOfferOnboardingPage.ReadingPurchase -> throw IllegalArgumentException("No page screen for $page")
        }
    }

    /**
     * Passes true as the last argument where handlePage passes false; a ReadingPurchase page
     * throws IllegalArgumentException from createPageFragment before FragmentUtils is reached.
     */
    override fun navigateTo(page: AstrologerOfferOnboardingPage) {
        FragmentUtils.replaceChildFragment(fragment, createPageFragment(page), R.id.container, true)
    }

    override fun updateData(report: UpsaleReport, data: ReportOnboardingData) {
        // The container id comes from the host view's parent; it is null when the view is missing
        // or its parent is not a ViewGroup. The screen gets UiState.Failed wrapping report and
        // data.
        addToParent(
            fragment.parentFragment,
            CollectEmailFragment.newInstance(UiState.Failed(report, data)),
            (fragment.view?.parent as? ViewGroup)?.id,
            true,
        )
    }

    override fun handlePage(page: AstrologerOfferOnboardingPage) {
        FragmentUtils.replaceChildFragment(fragment, createPageFragment(page), R.id.container, false)
    }

    override fun close() {
        // close pops on the host fragment itself, while onBackPressed below pops on its parent.
        FragmentUtils.popChildBackStackInclusive(fragment)
    }

    override fun onBackPressed() {
        FragmentUtils.popChildBackStackInclusive(fragment.parentFragment)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, container, addToBackStack)
    }

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean,
    ) {
        // The container is fixed to R.id.container_free, unlike addFragmentToActivity, which takes
        // its container from the caller.
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.container_free, addToBackStack)
    }

    override fun replaceFragment(
        fragment: Fragment,
        t: BindingFragment<*>,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        container: Int,
        addToBackStack: Boolean,
    ) {
        // The parameter fragment shadows the field, so this works on the fragment passed in, not
        // on the host.
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment, t, enterAnim, exitAnim, popEnterAnim, popExitAnim, container,
            addToBackStack
        )
    }

    override fun showDialog(report: UpsaleReport, data: ReportOnboardingData) {
        // Same placement as updateData, but shows TrialReportEmailFragment and passes false where
        // updateData passes true.
        FragmentUtils.addChildFragment(
            fragment.parentFragment,
            TrialReportEmailFragment.newInstance(report, data),
            (fragment.view?.parent as? ViewGroup)?.id,
            false,
        )
    }

    fun addToParent(fragment: Fragment?, t: Fragment, container: Int?, addToBackStack: Boolean) {
        FragmentUtils.addChildFragment(fragment, t, container, addToBackStack)
    }
}
