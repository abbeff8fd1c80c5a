package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class ChartsViewHolder(val binding: ChartsBinding) : BaseViewHolder(binding.root)
