/*
 * View holder that keeps the ReplyItemBinding and passes its root to BaseViewHolder.
 */
package unnamed

internal class ReplyViewHolder(val binding: ReplyItemBinding) : BaseViewHolder(binding.root)
