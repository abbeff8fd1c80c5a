package unnamed

/**
 * Holder only keeps the binding; its root becomes the item view.
 */
internal class ItemViewHolder12(val binding: ListItemBinding) : BaseViewHolder(binding.root)
