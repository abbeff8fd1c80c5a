package unnamed

import android.view.View

/** Kind 11: the auto-refill sheet's confirm button finishes through its presenter, then closes the sheet. */
internal class ButtonClickDispatcher(private val owner: InfoBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.presenter.onFinish()
        owner.dismissAllowingStateLoss()
    }
}
