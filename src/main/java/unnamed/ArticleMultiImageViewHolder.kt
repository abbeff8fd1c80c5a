package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class ArticleMultiImageViewHolder(val binding: ArticleMultiImageBinding) : BaseViewHolder(binding.root)
