package unnamed

import android.content.Context
import genesis.nebula.R
import java.util.Date

abstract class ScheduledPing(
    open val title: String,
    open val source: BubbleStyle,
    open val createdAt: Long,
    open val active: Boolean,
    open val recurring: Boolean,
    open val pingType: PingType,
) : Tracked {
    /**
     * New pings start out pending and visible.
     */
    var isPending: Boolean = true
    var pingVisible = true

    abstract fun copy(): ScheduledPing

    /**
     * Today or yesterday gives the localized word plus 24-hour time; older dates use month name,
     * day and 24-hour time.
     */
    fun formatDateLabel(context: Context): String {
        val calendar = Date(createdAt)
        val formatter = calendar.formatDate(DateFormatPattern.Time24, locale = LocaleResolver.getSupportedLocale(context))

        return if (calendar.isToday(null)) {
            "${context.getString(R.string.calendar_today)}, $formatter"
        } else if (calendar.isYesterday()) {
            "${context.getString(R.string.calendar_yesterday)}, $formatter"
        } else {
            calendar.formatDate(DateFormatPattern.CustomPattern("MMMM d, HH:mm"), locale = LocaleResolver.getSupportedLocale(context))
        }
    }

    enum class PingType {
        AutoPing,
    }
}
