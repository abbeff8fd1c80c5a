package unnamed

/** A message of the astrologer (or support) in the chat list. */
class LeftMessageHolder(val binding: LeftMessageBinding) : BaseViewHolder(binding.root)

/** A message of the user in the chat list. */
class RightMessageHolder(val binding: RightMessageBinding) : BaseViewHolder(binding.root)

/** The note row of the chat list. */
class InfoWidgetHolder(val binding: InfoWidgetBinding) : BaseViewHolder(binding.root)

/** The row that loads the chat's older messages when it comes into view. */
class PaginationLoaderHolder(val binding: PaginationLoaderBinding) : BaseViewHolder(binding.root) {
    fun bind(item: PaginationLoaderItem) {
        item.pagination.action?.invoke()
    }
}

/** The day a chat message was sent, as its header says: today, yesterday or the date. */
fun formatChatTime(timestampMillis: Long, context: android.content.Context): String {
    val date = java.util.Date(timestampMillis)
    return when {
        date.isToday(null) -> context.getString(genesis.nebula.R.string.calendar_today)
        date.isYesterday() -> context.getString(genesis.nebula.R.string.calendar_yesterday)
        else -> date.formatDate(DateFormatPattern.CustomPattern("MMMM d"), locale = LocaleResolver.getSupportedLocale(context))
    }
}
