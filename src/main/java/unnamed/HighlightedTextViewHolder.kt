package unnamed

import genesis.nebula.module.common.model.feed.HighlightedText

/**
 * A highlighted text of the feed, beside its icon.
 */
class HighlightedTextViewHolder(val binding: HighlightedTextBinding) : BaseViewHolder(binding.root) {

    fun bindModel(item: HighlightedText) {
        binding.text.text = item.text
    }
}
