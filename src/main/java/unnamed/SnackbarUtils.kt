package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.app.NotificationManagerCompat
import com.google.android.material.snackbar.Snackbar

/** Shows the message in a snackbar at the top of the screen, topMargin pixels down. */
fun showSnackbar(activity: Activity, message: String?, topMargin: Int) {
    val snackbar = Snackbar.make(activity.window.decorView, message.orEmpty(), Snackbar.LENGTH_SHORT)
    (snackbar.view.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
        params.gravity = Gravity.TOP
        params.topMargin = topMargin
        snackbar.view.layoutParams = params
    }
    snackbar.show()
}

/** Whether the user lets the app post notifications. */
fun Context.areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()
