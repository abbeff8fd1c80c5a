/*
 * A view holder that keeps a ConstraintItemBinding and uses its root as the item view.
 */
package unnamed

class ViewBindingHolder4(val binding: ConstraintItemBinding) : BaseViewHolder(binding.root)
