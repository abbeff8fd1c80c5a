/*
 * Holds a title-subtitle binding in a view holder whose view is that binding's root.
 */
package unnamed

class ItemViewHolder3(
    val binding: TitleSubtitleBinding
) : BaseViewHolder(binding.root)
