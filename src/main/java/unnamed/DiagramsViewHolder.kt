package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class DiagramsViewHolder(val binding: DiagramsBinding) : BaseViewHolder(binding.root)
