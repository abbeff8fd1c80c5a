/*
 * Opens the system share sheet for a plain-text link. A broadcast IntentSender, carrying the
 * sharing source as its "context" extra, is attached so that it is notified when the user picks a
 * share target. The chooser goes through the given result launcher when one is supplied, and
 * otherwise starts directly from the activity.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender

import androidx.activity.result.ActivityResultLauncher
import genesis.nebula.module.activity.MainActivity

class ShareIntentLauncher(val activity: MainActivity) : ActivityLauncher {

    override fun launch(
        link: String,
        context: SharingSource,
        callback: ActivityResultLauncher<Intent>?
    ) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, link)
            type = "text/plain"
        }

        val intentSender: IntentSender = Intent("genesis.nebula.share.dl.SHARE_ACTION")
            .apply {
                putExtra("context", context)
            }
            .let {
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending broadcast and
                // overwrites its extras, so the latest share's source is what gets delivered.
                PendingIntent.getBroadcast(
                    activity.baseContext,
                    0,
                    it,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            .intentSender

        val shareIntent = Intent.createChooser(intent, null, intentSender)

        try {
            // The elvis branch runs only when callback is null, since launch returns Unit; an
            // IllegalStateException from either path drops the share silently.
            callback?.launch(shareIntent) ?: activity.startActivity(shareIntent)
        } catch (exception: IllegalStateException) {
        }
    }
}
