package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class ExpandedTextViewHolder(val binding: ExpandedTextBinding) : BaseViewHolder(binding.root)
