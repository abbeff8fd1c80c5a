package unnamed

class ClickableItemViewHolder(
    val viewBinding: ClickableItemBinding,
) : BaseViewHolder(viewBinding.root) {
    /**
     * Drops the click listener so a recycled holder keeps no handler from its previous item.
     */
    override fun clear() {
        viewBinding.button.setOnClickListener(null)
    }
}
