package unnamed

/**
 * The default uncaught-exception handler: logs the crash, then hands it to the handler that was
 * in place before, so the process still ends as it would have.
 */
class CrashHandler(
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler(),
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, error: Throwable) {
        AppLogger.writer?.invoke(android.util.Log.ERROR, "Uncaught exception in ${thread.name}: $error")
        previous?.uncaughtException(thread, error)
    }
}
