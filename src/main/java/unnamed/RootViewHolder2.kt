/*
 * View holder that keeps its RootItemBinding and passes its root view to BaseViewHolder.
 */
package unnamed

class RootViewHolder2(
    val viewBinding: RootItemBinding,
) : BaseViewHolder(viewBinding.root)
