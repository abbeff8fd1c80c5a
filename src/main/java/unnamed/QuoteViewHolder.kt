package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class QuoteViewHolder(val binding: QuoteBinding) : BaseViewHolder(binding.root)
