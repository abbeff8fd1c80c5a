package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class CalendarsCollectionViewHolder(val binding: CalendarsCollectionBinding) : BaseViewHolder(binding.root)
