package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class MoonCalendarViewHolder(val binding: MoonCalendarBinding) : BaseViewHolder(binding.root)
