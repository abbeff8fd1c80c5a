/*
 * A view holder whose root view comes from the given row binding.
 */
package unnamed

class BindingViewHolder5(private val binding: RowBinding) : BaseViewHolder(binding.root)
