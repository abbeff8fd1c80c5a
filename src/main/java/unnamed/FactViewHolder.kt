package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class FactViewHolder(val binding: ArticleTextBinding) : BaseViewHolder(binding.root)
