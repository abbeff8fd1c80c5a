/*
 * Throwable helpers: one attaches a suppressed exception but skips adding a throwable to itself,
 * and the other renders the full stack trace as a string.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

internal fun Throwable.addSuppressedException(exception: Throwable) {
    if (this !== exception)
        ThrowableSupport.addSuppressed(this, exception)
}

internal fun Throwable.stacktraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
