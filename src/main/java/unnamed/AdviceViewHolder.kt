package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class AdviceViewHolder(val binding: AdviceBinding) : BaseViewHolder(binding.root)
