package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class TraitsViewHolder(val binding: TraitsBinding) : BaseViewHolder(binding.root)
