package unnamed

import android.view.ViewGroup
import android.widget.PopupWindow
import genesis.nebula.module.activity.MainActivity

/**
 * The birth-date page's router (see OnboardingBirthdatePresenter's calls): the
 * age-restriction dialogs, each telling whether it opened, and closing them.
 */
interface BirthdateRouter {

    fun showDialog(data: NotificationDialogData): Boolean

    fun showDialog(data: BottomSheetInfo): Boolean

    fun close()
}

/** The birth-date page's router: its dialogs shown full-size over the main activity, one at a time. */
class BirthdateRouterImpl : BirthdateRouter {

    lateinit var activity: MainActivity

    private var popup: PopupWindow? = null

    override fun showDialog(data: NotificationDialogData): Boolean = show(MessageDialogView(activity).apply { model = data })

    override fun showDialog(data: BottomSheetInfo): Boolean = show(MessageDialogView(activity).apply { model = data })

    override fun close() {
        popup?.dismiss()
        popup = null
    }

    private fun show(view: MessageDialogView): Boolean {
        close()
        popup = PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).also {
            it.showPopupDelayed(activity.popupAnchor())
        }
        return true
    }
}
