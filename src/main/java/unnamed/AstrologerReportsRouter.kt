/*
 * Routes navigation for the astrologer reports screen. Pages are swapped into the child container
 * of fragment, other screens are added to an activity through FragmentUtils, and a full-screen
 * popup can be shown and dismissed. context and fragment are lateinit, so they must be assigned
 * before any method that reads them runs, or Kotlin throws UninitializedPropertyAccessException.
 * popupWindow is the only state kept between calls, and it links showPopup to dismissPopup.
 */
package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage
import genesis.nebula.module.report.model.AstrologerOfferType
import unnamed.FragmentHelperContract.FragmentUtils

class AstrologerReportsRouter : FragmentHelperContract {

    lateinit var context: MainActivity

    lateinit var fragment: AstrologerReportsFragment

    /**
     * The last popup shown. It stays null until showPopup runs, so dismissPopup does nothing
     * before then.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Replaces the child in the reports screen's frame with no animation. The offer page is built with
     * closePaywallOnFinish = false.
     */
    fun showCompatibilityPage(upsaleReport: UpsaleReport) {
        FragmentUtils.replaceChildFragment(
            fragment,
            AstrologerOfferDetailsFragment.newInstance(
                astrologerOfferType = AstrologerOfferType.Compatibility,
                upsaleReport = upsaleReport,
                closePaywallOnFinish = false,
            ),
            fragment.binding.child.id,
            false,
        )
    }

    /**
     * Calls the replaceChildFragmentWithAnim extension on the fragment argument, not on the
     * fragment property, and passes all four animations and the back-stack flag unchanged.
     */
    fun openFragmentWithAnimation(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        fragmentsContainerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        fragment.replaceChildFragmentWithAnim(
            newFragment, fragmentsContainerId, enterAnim, exitAnim, popEnterAnim,
            popExitAnim, addToBackStack
        )
    }

    fun openFragmentInActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    fun openFragment(activity: MainActivity, fragment: BindingFragment<*>, reverse: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, reverse)
    }

    /**
     * Replaces the child with a CollectEmailFragment that starts in UiState.Failed for the report,
     * with no animation, the same way showCompatibilityPage does.
     */
    fun showAstrologerPage(upsaleReport: UpsaleReport) {
        FragmentUtils.replaceChildFragment(
            fragment,
            CollectEmailFragment.newInstance(UiState.Failed(upsaleReport, null)),
            fragment.binding.child.id,
            false,
        )
    }

    fun closeActivity() {
        FragmentUtils.popActivityFragment(context)
    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    /**
     * Each call overwrites popupWindow with the new window, so dismissPopup only reaches the most
     * recent one.
     */
    fun showPopup(data: BottomSheetInfo) {
        val contentView = MessageDialogView(context)
        contentView.model = data
        // -1 = match parent for both width and height
        val window = PopupWindow(contentView, -1, -1)
        popupWindow = window
        window.showPopupDelayed(fragment.binding.child)
    }

    fun showWebPage(webPage: WebPage) {
        FragmentUtils.addChildFragmentAnimatedReverse(fragment, WebPageFragment.newInstance(webPage), fragment.binding.child.id)
    }
}
