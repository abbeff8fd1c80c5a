/*
 * View holder for rows with two buttons, item type 0; clear removes both click listeners so a
 * recycled row keeps no old handlers.
 */
package unnamed

// --- View holders ---
class ButtonViewHolder(
    val binding: ButtonItemBinding
) : BaseViewHolder(binding.root) {

    override fun clear() {
        with(binding) {
            firstButton.setOnClickListener(null)
            secondButton.setOnClickListener(null)
        }
    }

    companion object {
        const val ITEM_TYPE = 0
    }
}
