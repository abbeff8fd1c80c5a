package unnamed

/**
 * Keeps the item binding so child views are reachable without further lookups.
 */
class ChatMessageViewHolder(val viewBinding: ChatMessageItemBinding) : BaseViewHolder(viewBinding.root) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
