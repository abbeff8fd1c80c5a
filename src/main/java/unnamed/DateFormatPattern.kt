package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds pattern strings in date-formatter syntax. MM is the month and mm is the minute, while HH
 * counts hours from 0 to 23.
 */
sealed class DateFormatPattern {
    abstract val pattern: String

    // e.g. 2023-10-05
    object IsoDate : DateFormatPattern() {
        private const val PATTERN = "yyyy-MM-dd"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. Oct
    object ShortMonth : DateFormatPattern() {
        private const val PATTERN = "MMM"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. 28
    object DayOfMonth : DateFormatPattern() {
        private const val PATTERN = "d"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. 1999
    object Year : DateFormatPattern() {
        private const val PATTERN = "yyyy"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. 2023-10-05 14:30:00
    object IsoDateTime : DateFormatPattern() {
        /**
         * Follows the date part above, with a 24-hour time.
         */
        private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. 14:30
    object TwentyFourHourTime : DateFormatPattern() {
        private const val PATTERN = "HH:mm"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. 02:30 PM
    object TwelveHourTime : DateFormatPattern() {
        private const val PATTERN = "hh:mm a"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. 30:45
    object MinutesSeconds : DateFormatPattern() {
        private const val PATTERN = "mm:ss"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. 2023.10.05 14:30:00
    object DottedDateTime : DateFormatPattern() {
        private const val PATTERN = "yyyy.MM.dd HH:mm:ss"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. January 1, 2023
    object LongDate : DateFormatPattern() {
        private const val PATTERN = "MMMM d, yyyy"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. May 1, 2023 14:45
    object LongDateTime : DateFormatPattern() {
        private const val PATTERN = "MMMM d, yyyy HH:mm"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. 05 October 2023
    object DayMonthYear : DateFormatPattern() {
        private const val PATTERN = "dd MMMM yyyy"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. March 6
    object MonthDay : DateFormatPattern() {
        private const val PATTERN = "MMMM d"

        override val pattern: String
            get() = PATTERN
    }

    // e.g. October 2023 (the astrologer's joining date)
    object MonthYear : DateFormatPattern() {
        private const val PATTERN = "MMMM yyyy"

        override val pattern: String
            get() = PATTERN
    }

    /**
     * Used for any format that the predefined objects do not cover.
     */
    class CustomPattern(override val pattern: String) : DateFormatPattern()
}

/**
 * The date in the pattern, with the locale's month and day names (the device's by default).
 */
fun Date.format(pattern: DateFormatPattern, locale: Locale? = null): String = formatDate(pattern, locale = locale)

/** The date as text in [format] in [timeZone] (the device's by default), in [locale] (the device's when null). */
fun Date.formatDate(format: DateFormatPattern, timeZone: TimeZone = TimeZone.getDefault(), locale: Locale? = null): String =
    SimpleDateFormat(format.pattern, locale ?: Locale.getDefault()).also { it.timeZone = timeZone }.format(this)

/** The date in the pattern, in the device's time zone. */
fun formatDate(date: Date, pattern: String): String = java.text.SimpleDateFormat(pattern, Locale.getDefault()).format(date)
