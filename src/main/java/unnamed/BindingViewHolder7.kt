/*
 * Keeps the item's view binding and gives its root to the base holder.
 */
package unnamed

class BindingViewHolder7(val binding: ItemViewBinding) : BaseViewHolder(binding.root)
