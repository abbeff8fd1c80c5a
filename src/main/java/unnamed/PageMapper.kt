/*
 * Maps a page's chat messages in order, and its meta, into one ConversationBundle handed to
 * onResult per call; empty pages are delivered too.
 */
package unnamed

class PageMapper(
    private val onResult: (ConversationBundle) -> Unit,
) : (Page<ChatMessage>) -> Unit {
    override fun invoke(response: Page<ChatMessage>) {
        val list = response.items.map(AppUtilities::mapToLkModel)
        val page = ConversationBundle(
            conversation = list,
            pagination = response.meta.toMetaPagination()
        )
        onResult(page)
    }
}
