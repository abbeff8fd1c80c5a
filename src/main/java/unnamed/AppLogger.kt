package unnamed

import android.util.Log

/**
 * The app's logger. Lines and errors written before the application wires it are dropped.
 */
object AppLogger {
    @Volatile
    var writer: ((Int, String) -> Unit)? = null

    @Volatile
    var reporter: ((ErrorEvent, Throwable) -> Unit)? = null

    fun w(message: String) {
        writer?.invoke(Log.WARN, message)
    }

    fun logError(event: ErrorEvent, error: Throwable) {
        reporter?.invoke(event, error)
    }

    // An event of the app with what goes with it, as a line of the log.
    fun log(event: LogEvent, value: String) {
        writer?.invoke(Log.INFO, "${event.name}: $value")
    }
}
