/*
 * Declares a date, an expiry flag, a count and a reset operation.
 */
package unnamed

import java.util.Date

internal interface TimedValue {
    val date: Date
    val isExpired: Boolean
    val count: Int

    fun reset()
}
