/*
 * View holder keeping a ListItemBinding, its root passed to BaseViewHolder.
 */
package unnamed

class MenuViewHolder(val binding: ListItemBinding) : BaseViewHolder(binding.root)
