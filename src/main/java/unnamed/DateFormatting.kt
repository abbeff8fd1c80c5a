package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date written in the pattern, in the locale given (the device's when none is). */
fun Date.toFormattedString(pattern: DateFormatPattern, locale: Locale? = null): String =
    SimpleDateFormat(pattern.pattern, locale ?: Locale.getDefault()).format(this)
