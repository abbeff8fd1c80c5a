package unnamed

import android.content.Context
import genesis.nebula.R
import java.util.Date

/**
 * A message of a chat with an astrologer: who sent it and when, whether it was read, whether it
 * is a draft, and the kind of session it came in.
 */
abstract class ScheduledPing(
    open val id: String,
    open val sender: BubbleStyle,
    open val createdAt: Long,
    open val isChecked: Boolean,
    open val isDraft: Boolean,
    open val sessionType: PingType?,
) : ChatComponent {

    var isPending: Boolean = true
    var pingVisible = true

    /** Whether the day's header shows above this message: it is the first message of its day. */
    var showTime = false

    /** Whether the bubble has its tail: it ends a run of messages of one sender. */
    var isHighlighted = true

    val timestampMillis: Long get() = createdAt

    abstract fun deepCopy(): ScheduledPing

    fun formatDateLabel(context: Context): String {
        val calendar = Date(createdAt)
        val formatter = calendar.formatDate(DateFormatPattern.TwentyFourHourTime, locale = LocaleResolver.getSupportedLocale(context))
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
