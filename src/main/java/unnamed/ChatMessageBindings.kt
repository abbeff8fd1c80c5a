package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.bubble.BubbleLayout

/** The day separator above a chat's first message of a day. */
class ChatTimeViewBinding(private val rootView: AppCompatTextView, val time: AppCompatTextView) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** A message of another member: its bubble, author, text and time. */
class LeftMessageBinding(
    private val rootView: ConstraintLayout,
    val bubble: BubbleLayout,
    val chatTimeView: ChatTimeViewBinding,
    val date: AppCompatTextView,
    val text: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** A message of the user: its bubble, text and time. */
class RightMessageBinding(
    private val rootView: ConstraintLayout,
    val bubble: BubbleLayout,
    val chatTimeView: ChatTimeViewBinding,
    val date: AppCompatTextView,
    val text: AppCompatTextView,
    val image: AppCompatImageView? = null,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The loader row of a chat's older messages. */
typealias PaginationLoaderNebulatalkItem = PaginationLoaderItem

/** A chat's day separator: Today, Yesterday, or the date. */
fun formatChatTime(timeMillis: Long, context: android.content.Context): String {
    val date = java.util.Date(timeMillis)
    return when {
        date.isToday(null) -> context.getString(genesis.nebula.R.string.calendar_today)
        date.isYesterday() -> context.getString(genesis.nebula.R.string.calendar_yesterday)
        else -> date.format(DateFormatPattern.LongDate, locale = LocaleUtils.getLocale(context))
    }
}
