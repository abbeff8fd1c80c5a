/*
 * Handles fragment navigation and one popup for a host fragment inside MainActivity. Most methods
 * delegate to FragmentUtils to attach, replace or add fragments. The context and fragment
 * properties are lateinit and must be set before any method that reads them, or an
 * UninitializedPropertyAccessException is thrown. showPopup stores the window it opens so that
 * dismissPopup can close it later and clear the field.
 */
package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PopupPresenter4 : FeedSource {

    lateinit var context: MainActivity
    lateinit var fragment: HostFragment
    /**
     * Null when no popup is tracked; dismissPopup does nothing in that case.
     */
    var popupWindow: PopupWindow? = null

    override fun attachChildFragment() {
        FragmentUtils.attachChildFragment(fragment.getParentFragment(), fragment)
    }

    override fun dismissPopup() {
        popupWindow?.dismiss()
        // Clearing the field stops a second dismiss from touching a closed window.
        popupWindow = null
    }

    override fun replaceFragment(fragment: Fragment, target: BindingFragment<*>, containerId: Int, startAction: Int, endAction: Int, startAction2: Int, endAction2: Int, animate: Boolean) {
        FragmentUtils.replaceChildFragmentWithAnim(fragment, target, containerId, startAction, endAction, startAction2, endAction2, animate)
    }

    /**
     * Uses the same container id as showInMainActivity and always adds the sheet to the back
     * stack.
     */
    override fun showSheet(destination: ScreenDestination) {
        FragmentUtils.addFragmentAnimatedReverse(
            context,
            PresenterFragment.newInstance(PresenterFragment.PresenterFragmentArgs(true), destination),
            2131362909,
            true
        )
    }

    override fun showPopup(info: BottomSheetInfo) {
        val view = MessageDialogView(context)
        // The view is passed both as the content and as the second view argument.
        val window = popupWindowAlignTop(view, info, view, -1, -1)
        popupWindow = window
        ViewUtils.showPopupDelayed(window, context.popupAnchor())
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, 2131362909, addToBackStack)
    }

    /**
     * The caller picks the container and the back-stack flag here, unlike showSheet, which fixes
     * both.
     */
    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, a: Int, b: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, a, b)
    }
}
