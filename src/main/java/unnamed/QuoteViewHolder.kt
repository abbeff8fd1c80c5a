package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class QuoteViewHolder(val binding: QuoteBinding) : BaseViewHolder(binding.root)
