/*
 * Binds a zodiac item. Its clear method drops the item click listener so recycled rows don't keep
 * old handlers.
 */
package unnamed

internal class ZodiacItemViewHolder(val binding: ItemBinding) : BaseViewHolder(binding.root) {
    override fun clear() {
        itemView.setOnClickListener(null)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
