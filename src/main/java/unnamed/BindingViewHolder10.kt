/*
 * Holds an ItemFeedListPointBinding and passes its root view to BaseViewHolder.
 */
package unnamed

class BindingViewHolder10(
	val binding: ItemFeedListPointBinding
) : BaseViewHolder(binding.root)
