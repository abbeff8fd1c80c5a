package unnamed

import android.app.Activity
import android.util.Log

/**
 * Logs each screenshot taken of the activity it holds between the activity's onStart and onStop.
 */
class ScreenshotLogger {
    var activity: Activity? = null

    val detector = ScreenshotDetector { shot ->
        if (shot === activity) {
            AppLogger.writer?.invoke(Log.INFO, "Screenshot taken of ${shot.javaClass.simpleName}")
        }
    }
}
