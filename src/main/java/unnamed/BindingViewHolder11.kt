/*
 * View holder over SimpleItemBinding whose clear() removes the item's click listener.
 */
package unnamed

class BindingViewHolder11(val binding: SimpleItemBinding) : BaseViewHolder(binding.root) {
    override fun clear() = itemView.setOnClickListener(null)
}
