package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * The activity's root view, over which overlays (a full-screen video, a popup) are laid.
 */
fun Activity.rootContainer(): ViewGroup = findViewById(android.R.id.content)
