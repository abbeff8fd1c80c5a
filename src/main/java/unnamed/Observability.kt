package unnamed

import android.os.SystemClock

/**
 * The app's tracing of one concern (Intercom's pushes, every push received): a tracer whose spans
 * measure how long a piece of work took and write it to the log when they end.
 */
class Observability(val name: String) {
    val tracer = Tracer(name)
}

class Tracer(private val scope: String) {
    fun startSpan(name: String): Span = Span("$scope/$name", SystemClock.elapsedRealtime())
}

class Span(val name: String, private val startedAt: Long) {
    var endedAt: Long? = null
        private set

    /** Ends the span once; its duration goes to the log. */
    fun end() {
        if (endedAt != null) return
        val now = SystemClock.elapsedRealtime()
        endedAt = now
        AppLogger.writer?.invoke(android.util.Log.DEBUG, "span $name: ${now - startedAt} ms")
    }
}
