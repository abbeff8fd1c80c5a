/*
 * View holder for image menu items; clear detaches the item view's click listener.
 */
package unnamed

class ImageMenuItemViewHolder(val binding: ImageItemBinding) : BaseViewHolder(binding.root) {
    companion object { const val VIEW_TYPE = 0 }

    override fun clear() {
        this.itemView.setOnClickListener(null)
    }
}
