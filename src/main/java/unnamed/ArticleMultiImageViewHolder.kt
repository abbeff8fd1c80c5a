package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class ArticleMultiImageViewHolder(val binding: ArticleMultiImageBinding) : BaseViewHolder(binding.root)
