package unnamed

/**
 * Holder keeping the binding whose root becomes the item view.
 */
internal class ViewBindingHolder2(val viewBinding: ContentSectionBinding) : BaseViewHolder(viewBinding.root)
