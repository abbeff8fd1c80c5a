/*
 * Models one chat message with its author and three mutable grouping flags, and makes it
 * Serializable. bubbleStyle picks a bubble background from whether the message is the user's own
 * and whether it is first in its group. getFormattedDate renders createdAt relative to today,
 * either for the new-message bubble or as a full label. Equality and hashing cover every field,
 * and the trailing members re-expose the same data under other names.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import genesis.nebula.R
import java.io.Serializable
import java.util.Date
import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

class NebulatalkMessage(
    val id: String,
    val body: String,
    val createdAt: Long,
    val isOwn: Boolean,
    val isChecked: Boolean,
    val user: NebulatalkUser,
    var isFirstInGroup: Boolean,
    var isNewDayMessage: Boolean,
    var isIncomeMessageWithUserNick: Boolean
) : NebulatalkListItem, Serializable {
    /**
     * Own messages use one solid fill colour and incoming messages another. The first message in a
     * group gets the tail variant (OutgoingTail, or IncomingTail with a 0.0f argument), and later
     * messages get the plain variant. As a getter, it builds a new background and parses the
     * colour on every read.
     */
    val bubbleStyle: BubbleBackground
        get() = if (isOwn && isFirstInGroup) BubbleBackground.OutgoingTail(BubbleBackground.Fill.Solid(Color.parseColor("#7d73b7"))) else if (isOwn && !isFirstInGroup) BubbleBackground.Outgoing(
            BubbleBackground.Fill.Solid(Color.parseColor("#7d73b7"))
        ) else if (!isOwn && isFirstInGroup) BubbleBackground.IncomingTail(
            0.0f, BubbleBackground.Fill.Solid(Color.parseColor("#666c85"))
        ) else if (!isOwn && !isFirstInGroup) BubbleBackground.Incoming(
            BubbleBackground.Fill.Solid(Color.parseColor("#666c85"))
        ) else BubbleBackground.Incoming(BubbleBackground.Fill.Solid(Color.parseColor("#666c85")))

    fun getFormattedDate(context: Context, showInNewMessageBubble: Boolean): String {
        // createdAt is multiplied by 1000 because Date takes milliseconds, so it is read as
        // seconds: createdAt = 60 becomes 60000 ms.
        val date = Date(createdAt * 1000)
        val time = date.format(DateFormatPattern.TwentyFourHourTime, locale = LocaleUtils.getLocale(context))
        val today = context.getString(R.string.calendar_today)
        val yesterday = context.getString(R.string.calendar_yesterday)
        // For today, the bubble shows only the 24-hour time, and elsewhere it shows the today
        // label, a comma and the time. For yesterday, the bubble shows only the yesterday label,
        // and elsewhere the label with the time. Labels come from string resources and the locale
        // from LocaleUtils.
        return if (date.isToday(null)) {
            if (showInNewMessageBubble) time else today + ", " + time
        } else if (date.isYesterday()) {
            if (showInNewMessageBubble) yesterday else yesterday + ", " + time
        } else {
            // Older messages use a numeric day.month.year pattern in the bubble, and a month-name,
            // day and 24-hour time pattern elsewhere.
            val format = if (showInNewMessageBubble) {
                "dd.MM.yyyy"
            } else {
                "MMMM d, HH:mm"
            }
            date.format(DateFormatPattern.CustomPattern(format), locale = LocaleUtils.getLocale(context))
        }
    }

    /**
     * Every field takes part, including the var flags isFirstInGroup, isNewDayMessage and
     * isIncomeMessageWithUserNick. Changing one of them changes equality and the hash, so a
     * message kept in a hash-based set or map must be removed before such a change and re-added
     * after it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NebulatalkMessage) return false
        if (id != other.id) return false
        if (body != other.body) return false
        if (createdAt != other.createdAt) return false
        if (isOwn != other.isOwn) return false
        if (isChecked != other.isChecked) return false
        if (user != other.user) return false
        if (isFirstInGroup != other.isFirstInGroup) return false
        if (isNewDayMessage != other.isNewDayMessage) return false
        return isIncomeMessageWithUserNick == other.isIncomeMessageWithUserNick
    }

    override fun hashCode(): Int {
        // Each field folds in as result = 31 * result + field hash, with each boolean counted as 1
        // or 0.
        var result = id.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (if (isOwn) 1 else 0)
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + user.hashCode()
        result = 31 * result + (if (isFirstInGroup) 1 else 0)
        result = 31 * result + (if (isNewDayMessage) 1 else 0)
        result = 31 * result + (if (isIncomeMessageWithUserNick) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "NebulatalkMessage(id=" + id + ", body=" + body + ", createdAt=" + createdAt + ", isOwn=" + isOwn + ", isChecked=" + isChecked + ", user=" + user + ", isFirstInGroup=" + isFirstInGroup + ", isNewDayMessage=" + isNewDayMessage + ", isIncomeMessageWithUserNick=" + isIncomeMessageWithUserNick + ")"
    }

    // The names the chat's rows read the message under.
    fun bubbleType(): BubbleBackground = bubbleStyle
    /**
     * isTitleVisible is true exactly when isIncomeMessageWithUserNick is set; author, text and
     * formatDate pass user, body and getFormattedDate through unchanged.
     */
    val isTitleVisible: Boolean get() = isIncomeMessageWithUserNick
    val author: NebulatalkUser get() = user
    val text: String get() = body
    fun formatDate(context: Context, showInNewMessageBubble: Boolean): String = getFormattedDate(context, showInNewMessageBubble)
}

/** The author's name as a chat shows it. */
val NebulatalkUser.name: String get() = nickname
