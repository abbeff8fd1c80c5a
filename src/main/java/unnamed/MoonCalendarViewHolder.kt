package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class MoonCalendarViewHolder(val binding: MoonCalendarBinding) : BaseViewHolder(binding.root)
