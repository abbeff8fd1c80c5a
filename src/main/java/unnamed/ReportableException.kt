/*
 * A runtime exception whose toString gives only its message, or an empty string when the message
 * is null. Only the message-only constructor can send an error report.
 */
package unnamed

import java.util.Random

class ReportableException : RuntimeException {

    constructor() : super()
    constructor(message: String?) : super(message) {
        val random = Random()
        // nextInt(100) > 50 holds for 51 to 99, so a non-null message with reporting enabled is
        // reported in 49 of 100 cases.
        if (message != null && KeyStore.isReportingEnabled() && random.nextInt(100) > 50) {
            EventReporter.report(
                ErrorReportEvent(message),
                EventReporter.EventType.ErrorReport,
            )
        }
    }

    constructor(message: String, cause: Exception) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

    override fun toString(): String {
        return message.orEmpty()
    }
}
