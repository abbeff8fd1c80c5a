package unnamed

/**
 * The holder's item view is the binding's root, so bound child views are reached through
 * viewBinding.
 */
class BindingViewHolder(val viewBinding: ItemViewBinding) : BaseViewHolder(viewBinding.root)
