/*
 * Navigation for a nickname flow on a MainActivity that must be assigned first. close pops its
 * back stack, showAlert opens a full-screen PopupWindow holding a MessageDialogView, and retry
 * dismisses the last window shown.
 */
package unnamed

import android.view.Gravity
import android.widget.PopupWindow
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class NicknameOnboardingRouter : NicknameRouter {
    lateinit var context: MainActivity
    var popupWindow: PopupWindow? = null

    override fun close() {
        context.supportFragmentManager.popBackStack()
    }

    override fun retry() {
        popupWindow?.dismiss()
    }

    override fun showAlert(info: BottomSheetInfo) {
        val dialogView = MessageDialogView(context)
        dialogView.model = info
        // -1 is MATCH_PARENT, so the popup fills both width and height.
        val window = PopupWindow(dialogView, -1, -1)
        popupWindow = window
        // Shown against the activity's container rather than against the dialog itself.
        window.showAtLocation(context.findViewById<android.view.View>(R.id.mainContainer), Gravity.CENTER, 0, 0)
    }
}
