package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class ExpandedTextViewHolder(val binding: ExpandedTextBinding) : BaseViewHolder(binding.root)
