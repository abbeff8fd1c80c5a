package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ChatActionsView {

    val launcher: ActivityResultLauncher<Intent>

    fun setLoading(loading: Boolean)

    fun openWebPage(url: String, type: PartnerReportItem)

    /**
     * Both action and cancel labels may be null; description may not.
     */
    fun showConfirmDialog(description: String, action: String?, cancel: String?)

    fun showMessage(message: String?)

    fun updateItem(type: InvitationType, isAvailable: Boolean)

    fun onBack()

    fun runAfterAnimation(block: () -> Unit)

    fun refresh()
}
