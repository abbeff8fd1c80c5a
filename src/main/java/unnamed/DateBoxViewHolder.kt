package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class DateBoxViewHolder(val binding: DateBoxBinding) : BaseViewHolder(binding.root)
