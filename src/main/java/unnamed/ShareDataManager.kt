package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

/**
 * Shares a text (its title, text and picture's address) through the system's share sheet, and
 * logs the share's source.
 */
class ShareDataManager(
    private val activity: FragmentActivity,
    private val analyticsService: AnalyticsService,
) : ShareLauncher {

    override fun shareData(data: SharePayload, callback: ActivityResultLauncher<Intent>?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            data.title?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
            putExtra(Intent.EXTRA_TEXT, listOfNotNull(data.text, data.imageUrl?.toString()).joinToString("\n"))
        }
        val chooser = Intent.createChooser(intent, data.title)
        if (callback != null) callback.launch(chooser) else activity.startActivity(chooser)
        // The share went out: what follows it runs once shareData has returned (its callers mark the share
        // as pending after the call, and what follows clears that mark).
        data.onShared?.let { activity.window.decorView.post(it) }
    }

    override fun destroy() {}

    override fun onStopSharing() {}
}
