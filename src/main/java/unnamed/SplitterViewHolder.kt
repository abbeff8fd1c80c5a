package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class SplitterViewHolder(val binding: SplitterBinding) : BaseViewHolder(binding.root)
