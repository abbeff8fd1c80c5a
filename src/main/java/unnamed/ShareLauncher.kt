/*
 * Sharing contract: start a share with an optional result launcher, stop it, or destroy.
 */
package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

interface ShareLauncher {
    fun shareData(data: SharePayload, callback: ActivityResultLauncher<Intent>?)
    fun destroy()
    fun onStopSharing()
}
