package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class ArticleViewHolderText(val binding: ArticleTextBinding) : BaseViewHolder(binding.root)
