/*
 * View holder that keeps its TextViewBinding and uses the binding root as the item view.
 */
package unnamed

class TextViewHolder(val binding: TextViewBinding) : BaseViewHolder(binding.root)
