/*
 * Wraps an item binding under view type 0; clear detaches the root click listener.
 */
package unnamed

class ItemViewHolder14(
    val viewBinding: ItemViewBinding
) : BaseViewHolder(viewBinding.root) {

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
