/*
 * Carries out MainNavigator requests: fragment adds and replaces go straight to FragmentHelper,
 * while back navigation, dialogs, the support chat screen and popups go through the context
 * activity, which must be assigned before those calls.
 */
package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.model.WebPage

open class ActivityNavigator2 : MainNavigator {
    lateinit var config: RemoteConfig
    lateinit var context: MainActivity

    /**
     * Holds only the popup from the latest showPopup call, and is null until then.
     */
    var popupWindow: PopupWindow? = null

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, rootLayout: Int, isBackStack: Boolean) {
        FragmentHelper.addFragment(activity, fragment, rootLayout, isBackStack)
    }

    override fun replaceFragment(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        containerId: Int,
        enterAnimation: Int,
        exitAnimation: Int,
        popEnterAnimation: Int,
        popExitAnimation: Int,
        addToBackStack: Boolean
    ) {
        FragmentHelper.replaceFragment(
            fragment,
            newFragment,
            containerId,
            enterAnimation,
            exitAnimation,
            popEnterAnimation,
            popExitAnimation,
            addToBackStack
        )
    }

    override fun closeScreen() {
        FragmentHelper.popBackStack(context)
    }

    /**
     * Uses the activity argument and never reads context, so this works even before context is
     * assigned.
     */
    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentHelper.addMainFragment(activity, fragment, 2131362909, addToBackStack)
    }

    override fun showFeedbackDialog() {
        // Shows a PromoCodeDialogFragment through context's support fragment manager, tagged with
        // its simple class name.
        PromoCodeDialogFragment()
            .show(context.supportFragmentManager, PromoCodeDialogFragment::class.java.simpleName)
    }

    override fun openSupportChat() {
        FragmentHelper.openFragment(context, PopupTrialReportFragment())
    }

    /**
     * Adds the web page as a child of the given fragment, not of the activity.
     */
    override fun openWebPage(webPage: WebPage, fragment: Fragment) {
        FragmentHelper.addChildFragment(fragment, WebPageFragment.newInstance(webPage), 2131363352)
    }

    override fun showPopup(bottomSheetInfo: BottomSheetInfo) {
        val target = MessageDialogView(context)
        // The same MessageDialogView is passed twice, once as target and once as content.
        val popup = createPopup(target, bottomSheetInfo, target, -1, -1)
        popupWindow = popup
        popup.showDelayed(context.getPopupAnchor())
    }

    override fun dismissPopup() {
        // Does nothing when showPopup has not run yet.
        popupWindow?.dismiss()
    }

}
