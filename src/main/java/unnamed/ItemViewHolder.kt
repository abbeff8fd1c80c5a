/*
 * View holder whose clear drops the item's click listeners so a reused view does not keep old
 * actions.
 */
package unnamed

class ItemViewHolder(val binding: ItemBinding) : BaseViewHolder(binding.root) {

    companion object {

        const val viewType = 0
    }

    override fun clear() {
        itemView.setOnClickListener(null)
        itemView.setOnLongClickListener(null)
    }
}
