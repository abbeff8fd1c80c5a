package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import android.view.ViewGroup

/** ViewUtils.showBottomSheet's pieces: the sheet's timed dismissal and its listeners. */
class DismissRunnable(private val dialog: Dialog) : Runnable {
    override fun run() = dialog.dismiss()
}

/** The sheet's action: runs the caller's listener on the parent view, then closes the sheet. */
class DialogActionClickListener(
    private val onClickListener: View.OnClickListener,
    private val parent: ViewGroup,
    private val dialog: Dialog,
) : View.OnClickListener {
    override fun onClick(view: View) {
        onClickListener.onClick(parent)
        dialog.dismiss()
    }
}

/** A sheet closed early drops its pending timed dismissal. */
class DialogCancelListener(private val handler: Handler, private val dismiss: Runnable) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) = handler.removeCallbacks(dismiss)
}

class DialogDismissListener(private val handler: Handler, private val dismiss: Runnable) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) = handler.removeCallbacks(dismiss)
}
