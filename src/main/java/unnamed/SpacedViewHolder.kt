/*
 * Binds a spaced item and converts 10 dp to pixels once per holder, using the item's context.
 */
package unnamed

class SpacedViewHolder(val viewBinding: SpacedItemBinding) : BaseViewHolder(viewBinding.root) {

    val spacing = itemView.context.dpToPx(10)

}
