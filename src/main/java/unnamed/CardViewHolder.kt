package unnamed

internal class CardViewHolder(
    val viewBinding: CardBinding
) : BaseViewHolder(viewBinding.root) {
    /**
     * Drops the click listener so a reused holder keeps no handler from the previous item.
     */
    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
