package unnamed

import android.util.Log

/**
 * What the application hands to AppLogger at start: where log lines and reported errors go.
 */
class LoggerInitializer(private val elkLogger: ElkLogger) {
    /** Lines of error priority (a crash, for one) and reported errors also go to the ELK logger. */
    val logWriter: (Int, String) -> Unit = { priority, message ->
        Log.println(priority, TAG, message)
        if (priority >= Log.ERROR) elkLogger.log("error", message, null)
    }

    val logReporter: (ErrorEvent, Throwable) -> Unit = { event, error ->
        Log.e(TAG, event.name, error)
        elkLogger.log("error", event.name, Log.getStackTraceString(error))
    }

    private companion object {
        const val TAG = "Nebula"
    }
}
