package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText
import androidx.core.view.isVisible

/**
 * A plain text of the compatibility report.
 * Its title (in its gravity and number of lines) and its description, each hidden when the
 * text has none.
 */
class CompatibilityPlainTextViewHolder(val binding: CompatibilityTitledTextBinding) : BaseViewHolder(binding.root) {

    fun bind(text: CompatibilityTitledText) {
        binding.title.text = text.title
        binding.title.isVisible = text.title != null
        binding.title.gravity = text.gravity
        binding.title.maxLines = text.titleMaxLines
        binding.description.text = text.description
        binding.description.isVisible = text.description != null
        binding.description.gravity = text.gravity
    }
}
