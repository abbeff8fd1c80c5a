package unnamed

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityInfoContent

/**
 * A block of the compatibility report: its icon, title and subtitle, and its text in paragraphs;
 * a blurred block shows only the short text under its overlay.
 */
class CompatibilityInfoContentViewHolder(val binding: CompatibilityInfoContentBinding) : BaseViewHolder(binding.root) {

    fun bind(item: CompatibilityInfoContent) {
        binding.title.text = item.title
        binding.subtitle.text = item.subtitle
        item.iconUrl?.let { Glide.with(binding.icon).load(it).into(binding.icon) }
        binding.content.setParagraphs(if (item.isBlurredUi) item.shortContent else item.fullContent ?: item.shortContent)
        binding.overlay.isVisible = item.isBlurredUi
        binding.group.isVisible = item.isBlurredUi
    }
}
