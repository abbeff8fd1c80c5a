package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class FocusBoxViewHolder(val binding: FocusBoxBinding) : BaseViewHolder(binding.root)
