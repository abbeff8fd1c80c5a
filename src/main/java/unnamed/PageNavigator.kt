package unnamed

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PageNavigator : DataPageView {

    /**
     * Read by navigateTo, handlePage, updateData, showDialog, close and onBackPressed; must be set
     * before any of them.
     */
    lateinit var fragment: OnboardingImageFragment

    companion object {
        /**
         * Exhaustive over both ProfileStatusText types; either fragment finds the page in its
         * arguments under "pageKey".
         */
        fun createPageFragment(page: ProfileStatusText): BaseFragment2 = when (page) {
            is ProfileStatusText.TitledStatusText -> {
                val bundle = Bundle()
                bundle.putSerializable("pageKey", page)
                val pageFragment = AstrologerOfferOnboardingDateFragment()
                pageFragment.arguments = bundle
                pageFragment
            }
            is ProfileStatusText.QuotedStatusText -> {
                val bundle = Bundle()
                bundle.putSerializable("pageKey", page)
                val pageFragment = OfferOnboardingFragment()
                pageFragment.arguments = bundle
                pageFragment
            }
        }
    }

    /**
     * Same as handlePage except that the final flag is true.
     */
    override fun navigateTo(page: ProfileStatusText) {
        FragmentUtils.replaceChildFragment(fragment, createPageFragment(page), R.id.container, true)
    }

    /**
     * Opens from the parent fragment with back stack enabled, wrapping report and data in a Failed
     * state.
     */
    override fun updateData(report: UpsaleReport, data: SearchParams2) {
        // The container id is null when the view is missing or its parent is not a ViewGroup.
        addToParent(
            fragment.parentFragment,
            CollectEmailFragment.create(UiState.Failed(report, data)),
            (fragment.view?.parent as? ViewGroup)?.id,
            true,
        )
    }

    override fun handlePage(page: ProfileStatusText) {
        FragmentUtils.replaceChildFragment(fragment, createPageFragment(page), R.id.container, false)
    }

    /**
     * close pops this fragment's child stack; onBackPressed pops the parent fragment's.
     */
    override fun close() {
        FragmentUtils.popChildBackStackInclusive(fragment)
    }

    override fun onBackPressed() {
        FragmentUtils.popChildBackStackInclusive(fragment.parentFragment)
    }

    /**
     * The parameter fragment hides the field; only the passed activity and fragment are used.
     */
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
        fragment: BaseFragment2,
        addToBackStack: Boolean,
    ) {
        // The container is always R.id.container_free, whatever the caller holds.
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.container_free, addToBackStack)
    }

    override fun replaceFragment(
        fragment: Fragment,
        t: BaseFragment2,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        container: Int,
        addToBackStack: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment, t, enterAnim, exitAnim, popEnterAnim, popExitAnim, container,
            addToBackStack
        )
    }

    /**
     * Same container lookup as updateData, so the id may be null here too.
     */
    override fun showDialog(report: UpsaleReport, data: SearchParams2) {
        FragmentUtils.addFragment(
            fragment.parentFragment,
            ReadingRequestFactory.TrialReportEmailFactory.newInstance(report, data),
            (fragment.view?.parent as? ViewGroup)?.id,
        )
    }

    fun addToParent(fragment: Fragment?, t: BaseFragment2, container: Int?, addToBackStack: Boolean) {
        FragmentUtils.addFragmentWithBackStack(fragment, t, container, addToBackStack)
    }
}
