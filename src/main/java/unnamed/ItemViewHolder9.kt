/*
 * View holder whose clear() detaches the action button's click listener.
 */
package unnamed

class ItemViewHolder9(val binding: ItemBinding) : BaseViewHolder(binding.root) {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun clear() {
        binding.actionButton.setOnClickListener(null)
    }
}
