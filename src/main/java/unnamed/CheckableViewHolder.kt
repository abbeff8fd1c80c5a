package unnamed

class CheckableViewHolder(private val viewBinding: CheckableItemBinding) :
    BaseViewHolder(viewBinding.root) {

    /**
     * Drops both listeners so a recycled holder fires no callbacks meant for its previous item.
     */
    override fun clear() {
        itemView.setOnClickListener(null)
        viewBinding.checkable.setOnCheckedChangeListener(null)
    }
}
