/*
 * View holder for a single button whose clear() detaches the button's click listener so a recycled
 * view drops the old handler.
 */
package unnamed

class ClickableViewHolder(
    private val binding: ClickableItemBinding
) : BaseViewHolder(binding.root) {

    override fun clear() {
        binding.button.setOnClickListener(null)
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
