/*
 * Wraps an ArticleImageBinding, passing its root view to BaseViewHolder.
 */
package unnamed

class ArticleImageViewHolder(val binding: ArticleImageBinding) :
    BaseViewHolder(binding.root)
