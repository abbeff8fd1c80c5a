/*
 * Carries out the navigation of the choose-partner result screen. Most results replace a child of
 * the result fragment's parent in R.id.fragment_content. Others add or pop fragments on the
 * activity, or show a full-screen popup. The fragment and activity fields must be set before use,
 * and the popup field links showPaywall to showLoading.
 */
package unnamed

import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentDialogPresenter : SubscriptionView {

    /**
     * Holds the newest popup from showPaywall. Showing a second one overwrites the field without
     * dismissing the first.
     */
    var popup: PopupWindow? = null
    lateinit var fragment: ChoosePartnerResultFragment
    lateinit var activity: MainActivity

    override fun showPurchaseResult(type: InvitationFragment.Factory.InvitationType, report: PartnerItem) {
        FragmentUtils.replaceChildFragmentAnimated(
            requireFragment().parentFragment,
            InvitationFragment.newInstance(type, report),
            R.id.fragment_content,
            true
        )
    }

    override fun showInMainActivity(activity: MainActivity, screen: BindingFragment<*>, addToBackStack: Boolean) {
        // Uses the AI dialog container rather than fragment_content, and leaves the back-stack
        // choice to the caller.
        FragmentUtils.addFragmentAnimated(activity, screen, R.id.aiDialogContainer, addToBackStack)
    }

    override fun showDetails(item: ReportSubject.PartnerReport) {
        FragmentUtils.replaceChildFragmentAnimated(
            requireFragment().parentFragment,
            CompatibilityValuePropsFragment.newInstance(item),
            R.id.fragment_content,
            true
        )
    }

    override fun showLoading() {
        // Does nothing when no popup has been shown.
        popup?.dismiss()
    }

    override fun showPaywall(info: BottomSheetInfo) {
        val factory = MessageDialogView(activity)
        // A width and height of -1 are MATCH_PARENT, so the dialog covers the whole window.
        val window = PopupWindow(factory.apply { model = info }, -1, -1)
        popup = window
        window.showPopupDelayed(activity.findViewById(R.id.mainContainer))
    }

    override fun hideLoading() {
        // Pops the parent fragment's child back stack inclusively, undoing the child screens
        // pushed by the replace calls.
        FragmentUtils.popChildBackStackInclusive(requireFragment().parentFragment)
    }

    override fun replaceFragment(
        fragment: Fragment,
        screen: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(fragment, screen, containerId, enter, exit, popEnter, popExit, addToBackStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun showOffer(subject: ReportSubject) {
        FragmentUtils.replaceChildFragmentAnimated(
            requireFragment().parentFragment,
            CompatibilityDetailsFragment.Factory.newInstance(subject),
            R.id.fragment_content,
            true
        )
    }

    /**
     * Returns the lateinit field, so a call made before it is set throws
     * UninitializedPropertyAccessException.
     */
    fun requireFragment(): ChoosePartnerResultFragment {
        return fragment
    }

    override fun showEmpty() {
        // Unlike the other calls, this acts on the activity's fragments rather than the result
        // fragment's parent.
        FragmentUtils.popActivityFragment(activity)
    }

    override fun showProduct(unlockOption: CompatibilityUnlockReportFragment.UnlockOption, report: PartnerItem) {
        FragmentUtils.replaceChildFragmentAnimated(
            requireFragment().parentFragment,
            CompatibilityUnlockReportFragment.newInstance(unlockOption, report, false),
            R.id.fragment_content,
            true
        )
    }
}
