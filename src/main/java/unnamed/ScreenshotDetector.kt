package unnamed

import android.app.Activity
import android.os.Build

/**
 * Tells the listener when the user takes a screenshot of a registered activity (Android 14 and
 * newer report it; older versions report nothing).
 */
class ScreenshotDetector(private val onScreenshot: (Activity) -> Unit) {

    private val callbacks = HashMap<Activity, Activity.ScreenCaptureCallback>()

    fun register(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE || callbacks.containsKey(activity)) return
        val callback = Activity.ScreenCaptureCallback { onScreenshot(activity) }
        callbacks[activity] = callback
        activity.registerScreenCaptureCallback(activity.mainExecutor, callback)
    }

    fun unregister(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
        callbacks.remove(activity)?.let { activity.unregisterScreenCaptureCallback(it) }
    }
}
