/*
 * Keeps a list row's ListItemBinding, so its icon and title stay reachable.
 */
package unnamed

internal class ListPointItemViewHolder(val binding: ListItemBinding) : BaseViewHolder(binding.root)
