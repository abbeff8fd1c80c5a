package unnamed

import android.view.View

/** Kind 12: the auto-refill sheet's skip button closes the sheet. */
internal class ViewClickDispatcher(private val owner: InfoBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.dismissAllowingStateLoss()
    }
}
