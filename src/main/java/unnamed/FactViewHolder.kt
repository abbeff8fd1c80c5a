package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class FactViewHolder(val binding: ArticleTextBinding) : BaseViewHolder(binding.root)
