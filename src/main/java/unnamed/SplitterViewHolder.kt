package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class SplitterViewHolder(val binding: SplitterBinding) : BaseViewHolder(binding.root)
