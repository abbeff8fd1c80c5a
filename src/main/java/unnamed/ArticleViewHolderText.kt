package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class ArticleViewHolderText(val binding: ArticleTextBinding) : BaseViewHolder(binding.root)
