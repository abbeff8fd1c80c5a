/*
 * A list view holder that wraps a RightMessageBinding and uses its root as the item view.
 */
package unnamed

class ViewBindingHolder3(val binding: RightMessageBinding) : BaseViewHolder(binding.root)
