/*
 * Navigation helper that hands fragment adds and replacements to FragmentUtils and shows
 * NotificationDialogData in a full-screen PopupWindow. activity and fragment are lateinit, so they
 * must be assigned before bindState or hideContent runs, or an
 * UninitializedPropertyAccessException is thrown. bindState keeps the popup it creates so that
 * showContent can later dismiss it.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PopupDialogNavigator : ReportContract {

    lateinit var activity: MainActivity
    lateinit var fragment: NotificationSettingsFragment
    private var popupWindow: PopupWindow? = null

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        isBottom: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, isBottom)
    }

    override fun replaceFragment(
        fragment: Fragment,
        child: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        isBottom: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            child,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            isBottom
        )
    }

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        isBottom: Boolean
    ) {
        // The fragment is added to a fixed container id of MainActivity.
        FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, isBottom)
    }

    /**
     * Pops the parent's child back stack inclusively; does nothing when the fragment has no parent
     * fragment.
     */
    override fun hideContent() {
        val parent = fragment.parentFragment
        if (parent != null) {
            FragmentUtils.popChildBackStackInclusive(parent)
        }
    }


    override fun bindState(value: NotificationDialogData) {
        val dialog = MessageDialogView(activity)
        dialog.model = value
        val popup = PopupWindow(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Only the popup from the latest bindState call is kept, and it is the only one
        // showContent dismisses.
        popupWindow = popup
        val activityContentView = activity.popupAnchor()
        popup.showPopupDelayed(activityContentView)
    }

    override fun showContent() {
        // Does nothing if bindState has never been called.
        popupWindow?.dismiss()
    }
}
