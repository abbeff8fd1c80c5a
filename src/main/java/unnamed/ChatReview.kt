/*
 * Holds one customer review of a chat session with an astrologer and turns its creation time into
 * a display label: today or yesterday get a localized word plus 24-hour time, older dates a
 * month-day-time pattern.
 */
package unnamed

import android.content.Context
import genesis.nebula.R
import java.util.Date

data class ChatReview(
    override val id: String,
    val text: String?,
    val rating: Int,
    val processingStatus: String,
    val createdAt: Long,
    val sessionId: String,
    val tags: List<String>,
    val astrologer: ExpertChatReviewDomain,
    val customer: ExpertChatReviewCustomer,
    var action: ((ReviewOpenData) -> Unit)? = null,
) : Identifiable, ChatComponent {

    fun formatCreatedAt(context: Context): String {
        // createdAt is read as epoch milliseconds, since it goes straight into Date.
        val date = Date(createdAt)
        val time = date.formatDate(
            format = DateFormatPattern.TwentyFourHourTime,
            locale = context.getSupportedLocale()
        )
        return when {
            date.isToday(null) -> "${context.getString(R.string.calendar_today)}, $time"
            date.isYesterday() -> "${context.getString(R.string.calendar_yesterday)}, $time"
            else -> date.formatDate(
                format = DateFormatPattern.CustomPattern("MMMM d, HH:mm"),
                locale = context.getSupportedLocale()
            )
        }
    }
}
