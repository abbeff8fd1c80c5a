package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import genesis.nebula.R

/**
 * Shares the app from a report's picture (see the report screen's share button): the system's
 * share sheet with the app's invitation text, launched through launch.
 */
fun shareAppWithSnapshot(activity: Activity, view: View, launch: (Intent) -> Unit) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.common_downloadApp))
    }
    launch(Intent.createChooser(intent, view.contentDescription ?: activity.getString(R.string.common_downloadApp)))
}
