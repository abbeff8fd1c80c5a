/*
 * Holds a character's zodiac sign, title, left and right info lists and a mutable gender. It also
 * provides a formatter that turns optional start and end epoch times into one date-range string,
 * always formatted in UTC rather than the device zone.
 */
package unnamed

import android.content.Context
import java.util.Date
import java.util.TimeZone

data class CharacterDetail(
    val zodiacSignType: ZodiacSign2,
    val title: String?,
    val leftInfo: List<ExtendedInfo>?,
    val rightInfo: List<ExtendedInfo>?,
    var gender: Gender?,
) : CalendarModel {

    object DateRangeFormatter {

        @JvmStatic
        fun formatDateRange(context: Context, startTime: Long?, endTime: Long?): String? {
            val utcTimeZone = TimeZone.getTimeZone("UTC")
            var dateRange = startTime?.let { time ->
                Date(time).getFormatted(DateFormatPattern.CustomPattern("MMMM d, yyyy"), utcTimeZone, context.getSupportedLocale())
            }
            if (endTime != null) {
                val endText = Date(endTime).getFormatted(DateFormatPattern.CustomPattern("h:mma"), utcTimeZone, context.getSupportedLocale())
                // With both times the result is "<start date> - <end time>". With only an end it
                // is the end time alone. With neither, null is returned.
                dateRange = dateRange?.let { "$it - $endText" } ?: endText
            }
            return dateRange
        }
    }
}
