package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class TableViewHolder(val binding: TableBinding) : BaseViewHolder(binding.root)
