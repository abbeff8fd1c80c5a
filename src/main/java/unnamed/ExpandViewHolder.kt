/*
 * Binds one list row for an expandable item; clear hides its content and drops the button's click
 * listener, leaving the row collapsed with no tap handler.
 */
package unnamed

import android.view.View

class ExpandViewHolder(val binding: ItemExpandBinding) : BaseViewHolder(binding.root) {
    data class ExpandAction(val item: ExpandedText)

    override fun clear() {
        val binding = this.binding
        binding.content.visibility = View.GONE
        binding.button.setOnClickListener(null)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
