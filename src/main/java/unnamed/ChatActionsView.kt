/*
 * Contract for the chat actions screen. The presenter launches intents through the exposed result
 * launcher and drives loading, dialogs, messages, per-invitation availability, back navigation and
 * refresh.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ChatActionsView {

    val launcher: ActivityResultLauncher<Intent>

    fun setLoading(loading: Boolean)

    fun openWebPage(url: String, type: PartnerReportItem)

    /**
     * The three steps' texts: the title, the body and the button's.
     */
    fun showConfirmDialog(description: String, action: String, cancel: String)

    /**
     * The message is nullable, so implementations must handle null.
     */
    fun showMessage(message: String?)

    fun updateItem(type: InvitationFragment.Factory.InvitationType, isAvailable: Boolean)

    fun onBack()

    fun runAfterAnimation(block: () -> Unit)

    fun refresh()
}
