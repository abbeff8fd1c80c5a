package unnamed

import androidx.core.view.isVisible

/** The compatibility report's traits; a blurred report shows its overlay over them. */
class CompatibilityTraitsViewHolder(val binding: CompatibilityTraitsBinding) : BaseViewHolder(binding.root) {

    fun bind(item: CompatibilityTraits) {
        binding.traitsBinding.setTraits(item)
        binding.overlay.isVisible = item.isBlurredUi
    }
}
