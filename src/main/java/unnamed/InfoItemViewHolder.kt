/*
 * Shows a titled text as a row, with the title in the secondary line and the description in the
 * primary line, which is hidden when absent.
 */
package unnamed

import genesis.nebula.module.common.model.feed.compatibility.CompatibilityTitledText
import androidx.core.view.isVisible

class InfoItemViewHolder(private val binding: LinearBinding) : BaseViewHolder(binding.root) {

    fun bind(item: CompatibilityTitledText) = with(binding) {
        secondaryText.text = item.title
        primaryText.text = item.description
        primaryText.isVisible = item.description != null
    }

}
