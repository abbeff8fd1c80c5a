package unnamed

/**
 * The binding stays public so adapters can reach its views; its root becomes the item view.
 */
class ArticleImageViewHolder(val viewBinding: ArticleMultiImageBinding) :
    BaseViewHolder(viewBinding.root)
