/*
 * Sends chat navigation to shared fragment helpers and keeps at most one full-screen push
 * notification popup on the activity. The activity is lateinit, so it must be assigned before
 * showPopup or closeActivity runs.
 */
package unnamed

import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ChatPopupNavigator : ChatNavigator {

    lateinit var activity: MainActivity
    /**
     * Holds the popup that was shown last, so dismissPopup and the next showPopup can close it.
     */
    var popupWindow: PopupWindow? = null

    override fun showInMainActivity(mainActivity: MainActivity, chatRoomFragment: ChatRoomFragment, animated: Boolean) {
        FragmentUtils.addFragmentAnimated(mainActivity, chatRoomFragment, R.id.mainContent, animated)
    }

    override fun dismissPopup() {
        popupWindow?.dismiss()
    }

    override fun showPopup(model: PushNotificationModel) {
        // Closes the old window before the field is replaced, so it is not left open.
        popupWindow?.dismiss()
        val popupView = PushNotificationPopup(activity)
        popupView.setModel(model)
        // Both sizes are -1, which is MATCH_PARENT, so the popup covers the whole screen.
        popupWindow = PopupWindow(popupView, -1, -1)
        popupWindow?.showPopupDelayed(activity.popupAnchorView())
    }

    override fun closeActivity() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun replaceFragment(fragment: Fragment, childFragment: ChatRoomFragment, id: Int, enter: Int, exit: Int, popEnter: Int, popExit: Int, addToBackStack: Boolean) {
        // Passes the four animation resource ids and the back stack flag through unchanged.
        FragmentUtils.replaceChildFragmentWithAnim(fragment, childFragment, id, enter, exit, popEnter, popExit, addToBackStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, chatRoomFragment: Fragment, parent: Int, animated: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, chatRoomFragment, parent, animated)
    }
}
