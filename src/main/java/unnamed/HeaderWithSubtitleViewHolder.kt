package unnamed

import androidx.core.view.isVisible

/**
 * A feed header with its subtitle: the article text block's title, subtitle and text, each hidden
 * when the block has none.
 */
class HeaderWithSubtitleViewHolder(val binding: ArticleTextBinding) : BaseViewHolder(binding.root) {

    fun bind(item: HeaderWithSubtitle) {
        val text = item.articleText
        binding.title.text = text.title
        binding.title.isVisible = text.title != null
        binding.subtitle.text = text.subtitle
        binding.subtitle.isVisible = text.subtitle != null
        binding.article.text = text.article
        binding.article.isVisible = text.article != null
        binding.linkButton.isVisible = false
    }
}
