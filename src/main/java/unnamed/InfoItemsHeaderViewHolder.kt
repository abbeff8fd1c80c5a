/*
 * View holder for a header row that keeps its binding and uses the binding's root as the item
 * view.
 */
package unnamed

internal class InfoItemsHeaderViewHolder(
    val binding: HeaderViewBinding,
) : BaseViewHolder(binding.root)
