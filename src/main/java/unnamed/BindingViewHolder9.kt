/*
 * Keeps an ItemBinding and passes its root as the holder's view.
 */
package unnamed

class BindingViewHolder9(val viewBinding: ItemBinding) : BaseViewHolder(viewBinding.root)
