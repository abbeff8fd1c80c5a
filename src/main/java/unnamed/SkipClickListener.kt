package unnamed

import android.view.View

/** A skip tap whose meaning depends on type, as the screens create it with themselves as owner. */
class SkipClickListener(val owner: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // The palm scan's skip: the presenter ends the scan with what was scanned.
            12 -> (owner as PalmistryScanFragment).presenter.showContent()
        }
    }
}
