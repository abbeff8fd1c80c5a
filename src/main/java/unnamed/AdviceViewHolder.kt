package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class AdviceViewHolder(val binding: AdviceBinding) : BaseViewHolder(binding.root)
