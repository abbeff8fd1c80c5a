/*
 * When the popup closes, removes its overlay view from the parent; it throws if that parent is not
 * a ViewGroup.
 */
package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow

class PopupDismissListener(val popupView: PopupOverlayView) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val parentView: ViewGroup = popupView.parent as ViewGroup
        parentView.removeView(popupView)
    }
}
