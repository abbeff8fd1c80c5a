/*
 * Binds a titled text item: the title goes to secondaryText and the description to primaryText.
 */
package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText

class LabelViewHolder(private val binding: LinearBinding) : BaseViewHolder(binding.root) {

    fun bind(item: CompatibilityTitledText) {
        with(binding) {
            secondaryText.text = item.title
            primaryText.text = item.description

            // Both texts share the item's gravity, but only the title is limited to a maximum line
            // count.
            with(secondaryText) {
                gravity = item.gravity
                maxLines = item.titleMaxLines
            }

            primaryText.gravity = item.gravity
        }
    }
}
