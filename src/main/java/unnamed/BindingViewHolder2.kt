/*
 * A view holder that keeps an ItemViewBinding and hands that binding's root view to
 * BaseViewHolder.
 */
package unnamed

class BindingViewHolder2(val viewBinding : ItemViewBinding): BaseViewHolder(viewBinding.root)
