package unnamed

class BalanceOfferViewHolder(val viewBinding: OfferBinding) : BaseViewHolder(viewBinding.root) {

    /**
     * Drops the click listeners so a recycled holder no longer calls the previous item's handlers.
     */
    override fun clear() {
        with(viewBinding) {
            root.setOnLongClickListener(null)
            benefits.setOnClickListener(null)
            buy.setOnClickListener(null)
            benefits.setOnClickListener(null)
        }
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
