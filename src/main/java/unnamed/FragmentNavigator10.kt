package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage

/**
 * Routes the report screens. Set context and fragment before calling any method, or the lateinit
 * access throws.
 */
class FragmentNavigator10 : Navigator {

    lateinit var context: MainActivity

    lateinit var fragment: AstrologerReportsFragment

    private var popupWindow: PopupWindow? = null

    /**
     * Replaces the child in the quiz container with no animation. The offer page is built with
     * closePaywallOnFinish = false.
     */
    override fun showCompatibilityPage(upsaleReport: UpsaleReport) {
        fragment.replaceChildFragment(
            fragment = AstrologerOfferDetailsFragment.newInstance(
                astrologerOfferType = AstrologerOfferType.Compatibility,
                upsaleReport = upsaleReport,
                closePaywallOnFinish = false,
            ),
            fragmentsContainerId = R.id.quiz_fragments_container,
            withAnimation = false,
        )
    }

    override fun openFragmentWithAnimation(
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

    override fun openFragmentInActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        // The addToBackStack flag is passed through unchanged to the activity-level
        // reverse-animated add.
        activity.addFragmentAnimatedReverse(fragment, containerId, addToBackStack)
    }

    override fun openFragment(activity: MainActivity, fragment: BindingFragment<*>, reverse: Boolean) {
        activity.addFragmentAnimated(fragment, fragmentsContainerId = R.id.main_fragment_container, reverse = reverse)
    }

    /**
     * Opens email collection in the Paid load state, with null as the second Paid argument.
     */
    override fun showAstrologerPage(upsaleReport: UpsaleReport) {
        fragment.replaceChildFragment(
            fragment = CollectEmailFragment.newInstance(ConfigLoadState.Paid(upsaleReport, null)),
            fragmentsContainerId = R.id.quiz_fragments_container,
            withAnimation = false,
        )
    }

    override fun closeActivity() {
        context.popActivityFragment()
    }

    override fun dismissPopup() {
        popupWindow?.dismiss()
    }

    /**
     * Only the latest window is kept in popupWindow, so dismissPopup closes that one.
     */
    override fun showPopup(data: BottomSheetInfo) {
        val contentView = MessageDialogView(context)
        contentView.update(data)
        // -1 = match parent for both width and height
        val window = PopupWindow(contentView, -1, -1)
        popupWindow = window
        showPopupDelayed(window, fragment.viewBinding.child)
    }

    override fun showWebPage(webPage: WebPage) {
        // This is added on top of the current child rather than replacing it.
        fragment.addChildFragmentAnimatedReverse(WebPageFragment.newInstance(webPage), R.id.quiz_fragments_container)
    }
}
