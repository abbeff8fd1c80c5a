package unnamed

import android.view.View

/**
 * One click listener whose meaning depends on type, as the screens create it with themselves as
 * owner.
 */
class BackButtonClickListener(val owner: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // The palm scan's back button: the presenter closes the scan.
            2 -> (owner as PalmistryScanFragment).presenter.hideLoading()
            // The notification settings' back button: the presenter decides where back goes.
            25 -> (owner as NotificationSettingsFragment).presenter.onBackPressed()
        }
    }
}
