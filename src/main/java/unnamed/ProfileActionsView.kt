/*
 * Declares the profile screen calls a presenter drives: showing and dismissing a report dialog,
 * supplying an Intent result launcher, and switching refresh, progress, visibility, background and
 * button states.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ProfileActionsView {
    fun showReportDialog(url: String, info: PartnerReportItem)
    fun dismissDialog()
    fun getActivityLauncher(): ActivityResultLauncher<Intent>
    fun setRefreshing(isRefreshing: Boolean)
    fun setVisible(isVisible: Boolean)
    fun showProgress()
    fun hideLoading()
    fun loadBackground()
    fun setButtonsEnabled(isEnabled: Boolean)
}
