package unnamed

import android.content.Intent

/**
 * View contract for profile actions: report dialog, loading, refresh, empty and button states.
 */
interface ProfileActionsView {
    fun showReportDialog(url: String, info: PartnerReportItem)
    fun dismissDialog()
    fun getActivityLauncher(): ActivityEvent<Intent>
    fun setRefreshing(isRefreshing: Boolean)
    fun setVisible(isVisible: Boolean)
    fun showProgress()
    fun hideLoading()
    fun showEmptyState()
    fun setButtonsEnabled(isEnabled: Boolean)
}
