/*
 * View holder that keeps the OptionItemBinding and hands its root to BaseViewHolder.
 */
package unnamed

class ChatMessageViewHolder(val binding: OptionItemBinding) : BaseViewHolder(binding.root) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
