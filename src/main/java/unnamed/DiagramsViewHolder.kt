package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class DiagramsViewHolder(val binding: DiagramsBinding) : BaseViewHolder(binding.root)
