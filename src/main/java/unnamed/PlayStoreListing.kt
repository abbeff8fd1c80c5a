package unnamed

import android.content.Intent
import android.net.Uri
import genesis.nebula.module.activity.MainActivity

/** Opens the app's page in the Play Store. */
fun MainActivity.openPlayStoreListing() {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        data = Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")
    }
    startActivity(intent)
}
