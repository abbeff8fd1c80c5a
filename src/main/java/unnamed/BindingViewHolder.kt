/*
 * Keeps a view binding and hands its root view to the base holder.
 */
package unnamed

class BindingViewHolder<VB : androidx.viewbinding.ViewBinding>(val viewBinding: VB) : BaseViewHolder(viewBinding.root)
