package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The date formats of the API's requests. */
enum class DateFormatType(val pattern: String) {
    DATE("yyyy-MM-dd"),
}

/** The time-of-day formats of the API's requests. */
enum class TimeFormatType(val pattern: String) {
    TIME("HH:mm"),
}

/** The date as the API takes it, in the given zone. */
fun Date.convert(type: DateFormatType, timeZone: TimeZone): String = format(type.pattern, timeZone)

/** The time of day as the API takes it, in the given zone. */
fun Date.convert(type: TimeFormatType, timeZone: TimeZone): String = format(type.pattern, timeZone)

private fun Date.format(pattern: String, timeZone: TimeZone): String =
    SimpleDateFormat(pattern, Locale.US).also { it.timeZone = timeZone }.format(this)
