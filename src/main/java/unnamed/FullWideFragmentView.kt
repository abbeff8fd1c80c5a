package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import genesis.nebula.module.activity.MainActivity

/** Where a community chat's message field leads: its dialog, and closing that dialog. */
interface FullWideFragmentView {
    fun dismiss()
    fun showDialog(info: BottomSheetInfo)
}

/** Shows the message field's dialog over the activity. */
class ChatMessageRouter : FullWideFragmentView {

    lateinit var activity: MainActivity

    private var popup: PopupWindow? = null

    override fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    override fun showDialog(info: BottomSheetInfo) {
        val view = MessageDialogView(activity)
        view.model = info
        popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).also {
            it.showPopupDelayed(activity.popupAnchor())
        }
    }
}
