package unnamed

import androidx.core.view.isVisible
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityLoveHoroscope

/**
 * The couple's daily love horoscope in the compatibility report: its title and subtitle, and its
 * text in paragraphs; a blurred block shows the locked group over its overlay instead of the text.
 */
class CompatibilityLoveHoroscopeViewHolder(val binding: CompatibilityLoveHoroscopeBinding) : BaseViewHolder(binding.root) {

    fun bind(item: CompatibilityLoveHoroscope) {
        binding.title.text = item.text.title
        binding.subtitle.text = item.text.description
        binding.content.setParagraphs(item.content)
        binding.lockedGroup.isVisible = item.isBlurredUi
        binding.overlay.isVisible = item.isBlurredUi
        binding.unlockedGroup.isVisible = !item.isBlurredUi
    }
}
