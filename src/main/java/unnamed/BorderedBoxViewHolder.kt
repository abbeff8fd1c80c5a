package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class BorderedBoxViewHolder(val binding: BorderedBoxBinding) : BaseViewHolder(binding.root)
