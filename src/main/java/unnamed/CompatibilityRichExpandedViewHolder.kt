package unnamed

import androidx.core.view.isVisible
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRichExpanded

/**
 * The compatibility report's expanded section: its planet, the planet's info and the content, then
 * its traits, hidden with their divider when the section has none.
 */
class CompatibilityRichExpandedViewHolder(val binding: CompatibilityReportExpandedBinding) : BaseViewHolder(binding.root) {

    fun bind(item: CompatibilityRichExpanded) {
        binding.title.text = item.planet
        binding.subtitle.text = item.planetInfo
        binding.content.text = item.content
        val traits = item.traits
        traits?.let {
            binding.traitsBinding.setTraits(
                CompatibilityTraits(it.title, it.positiveTitle, it.negativeTitle, it.positiveTraits?.toMutableList(), it.negativeTraits?.toMutableList(), it.isBlurredUi)
            )
        }
        binding.traitsGroup.isVisible = traits != null
        binding.traitsDivider.isVisible = traits != null
    }
}
