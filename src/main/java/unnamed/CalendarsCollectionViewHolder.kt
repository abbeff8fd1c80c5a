package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class CalendarsCollectionViewHolder(val binding: CalendarsCollectionBinding) : BaseViewHolder(binding.root)
