package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class FocusBoxViewHolder(val binding: FocusBoxBinding) : BaseViewHolder(binding.root)
