/*
 * View holder that keeps its binding and passes the binding's root view up.
 */
package unnamed

class LeftMessageViewHolder(val binding: LeftMessageBinding) : BaseViewHolder(binding.root)
