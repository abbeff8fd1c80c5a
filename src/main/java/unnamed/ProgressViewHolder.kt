package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class ProgressViewHolder(val binding: ProgressBinding) : BaseViewHolder(binding.root)
