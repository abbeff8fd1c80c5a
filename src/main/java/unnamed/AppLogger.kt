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
}
