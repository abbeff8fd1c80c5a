package unnamed

/**
 * Passes the messages of the second result to the view model, if one is attached
 */
class ChatMessagesCallback(private val holder: NebulatalkChatRepository) :
    (Array<Any?>) -> Unit {
    override operator fun invoke(p1: Array<Any?>) {
        // p1 must hold at least two elements, with the second a NebulatalkChatMessagesDTO, or this
        // throws.
        holder.viewModel?.onMessagesLoaded((p1[1] as PaginatedList<*>).items)
    }
}
