package unnamed

import android.view.Gravity

/** Shows the controller's popup over the activity. [kind] is the case its caller names. */
class DelayedPopupAction(private val controller: BalancePopupRouter, private val kind: Int) : Runnable {
    override fun run() {
        val activity = controller.activity
        if (activity.isFinishing) return
        controller.popup?.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
    }
}
