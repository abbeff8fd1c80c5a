package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class ProgressViewHolder(val binding: ProgressBinding) : BaseViewHolder(binding.root)
