package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date as text in [pattern], in [locale] (the device's when null). */
fun Date.formatDate(pattern: DateFormatPattern, locale: Locale? = null): String =
    SimpleDateFormat(pattern.pattern, locale ?: Locale.getDefault()).format(this)

/** The date as text in [pattern] as read in [timeZone], in [locale] (the device's when null). */
fun Date.getFormatted(pattern: DateFormatPattern, timeZone: TimeZone, locale: Locale?): String =
    SimpleDateFormat(pattern.pattern, locale ?: Locale.getDefault()).also { it.timeZone = timeZone }.format(this)

/** Whether the date falls on the same day as [now] (the current time when null). */
fun Date.isToday(now: Date?): Boolean = sameDay(this, now ?: Date())

/** Whether the date falls on the day before today. */
fun Date.isYesterday(): Boolean = sameDay(this, Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000L))

private fun sameDay(first: Date, second: Date): Boolean {
    val a = Calendar.getInstance().apply { time = first }
    val b = Calendar.getInstance().apply { time = second }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
