package unnamed

import androidx.core.view.isVisible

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
        traits?.let { binding.traitsBinding.setTraits(it) }
        binding.traitsGroup.isVisible = traits != null
        binding.traitsDivider.isVisible = traits != null
    }
}
