/*
 * A view contract for showing loading, showing a notification dialog model, and launching through
 * an optional result launcher.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ShareScreenView : FragmentHelperContract {

    fun showLoading()

    fun showModel(model: NotificationDialogData)

    fun launchIntent(intent: ActivityResultLauncher<Intent>?)
}
