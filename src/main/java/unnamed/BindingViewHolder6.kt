/*
 * View holder keeping an ItemBinding2 and handing its root view to BaseViewHolder.
 */
package unnamed

class BindingViewHolder6(val binding: ItemBinding2) : BaseViewHolder(binding.root)
