package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class BorderedBoxViewHolder(val binding: BorderedBoxBinding) : BaseViewHolder(binding.root)
