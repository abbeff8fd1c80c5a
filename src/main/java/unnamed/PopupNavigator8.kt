/*
 * Router for the messages screen. It adds or replaces fragments through FragmentUtils helpers and
 * shows a full-screen popup window built around a message dialog view. The popup is the only state
 * it keeps: showPopup sets it, and dismiss closes it and clears the reference. The activity field
 * must be set before showPopup reads it, while showDialog and addFragment use the activity passed
 * in.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PopupNavigator8 : MessagesRouter {

    /**
     * Null until showPopup runs and again after dismiss.
     */
    private var popupWindow: PopupWindow? = null
    lateinit var activity: MainActivity

    override fun showDialog(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.containerMessages, addToBackStack)
    }

    override fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun showPopup(sheet: BottomSheetInfo) {
        val view = MessageDialogView(activity)
        // The popup fills the parent in both dimensions and is shown against the activity's anchor
        // view.
        popupWindow = ViewHelpers.createView3(view,sheet,(view),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow?.showPopupDelayed(activity.anchorView())
    }

    override fun showFragment(fragment: Fragment,type: BindingFragment<*>,animIn: Int,animOut: Int,requestType: Int,containerViewId: Int,enterAnim: Int,addToBackStack: Boolean) {
       // All arguments pass unchanged to FragmentUtils.
       FragmentUtils.replaceChildFragmentWithAnim(fragment,type,animIn, animOut,requestType, containerViewId,enterAnim,addToBackStack)
    }

    override fun addFragment(activity: FragmentActivity,fragment: Fragment,containerId: Int,addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId,addToBackStack)
    }
}
