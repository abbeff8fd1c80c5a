package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class TraitsViewHolder(val binding: TraitsBinding) : BaseViewHolder(binding.root)
