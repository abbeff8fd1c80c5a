package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

/** Opens link in the browser from the tapped view's context. */
fun startBrowser(view: View, link: String) {
    view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
}
