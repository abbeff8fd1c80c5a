package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class TableViewHolder(val binding: TableBinding) : BaseViewHolder(binding.root)
