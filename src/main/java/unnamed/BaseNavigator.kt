package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import genesis.nebula.module.activity.MainActivity

/**
 * The base of routers that show pop-ups over the main activity: a dialog pop-up opened by bind and
 * closed by onClick. context must be set before either runs.
 */
abstract class BaseNavigator : ClickableView {

    lateinit var context: MainActivity

    /** The pop-up shown last; each new one replaces it. */
    var popupWindow: PopupWindow? = null

    override fun bind(data: NotificationDialogData) {
        val content = MessageDialogView(context)
        content.model = data
        popupWindow = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        popupWindow?.showPopupDelayed(context.popupAnchor())
    }

    override fun onClick() {
        popupWindow?.dismiss()
    }
}
