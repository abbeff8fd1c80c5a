package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class ChartsViewHolder(val binding: ChartsBinding) : BaseViewHolder(binding.root)
