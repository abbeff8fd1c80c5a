/*
 * Holder that keeps a RootBinding and uses its root view as the item view.
 */
package unnamed

class RootViewHolder(
    val binding: RootBinding
) : BaseViewHolder(binding.root)
