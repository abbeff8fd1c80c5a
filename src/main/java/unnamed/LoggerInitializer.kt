package unnamed

import android.util.Log

/**
 * What the application hands to AppLogger at start: where log lines and reported errors go.
 */
class LoggerInitializer {
    val logWriter: (Int, String) -> Unit = { priority, message -> Log.println(priority, TAG, message) }

    val logReporter: (ErrorEvent, Throwable) -> Unit = { event, error -> Log.e(TAG, event.name, error) }

    private companion object {
        const val TAG = "Nebula"
    }
}
