/*
 * View holder for the landing footer; clear() detaches the action button's click listener.
 */
package unnamed

class ClickableItemViewHolder(
    val binding: ViewLandingFooterBinding,
) : BaseViewHolder(binding.root) {
    override fun clear() {
        binding.actionButton.setOnClickListener(null)
    }
}
