package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class DateBoxViewHolder(val binding: DateBoxBinding) : BaseViewHolder(binding.root)
