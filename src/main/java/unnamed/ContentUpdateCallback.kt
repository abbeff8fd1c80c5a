/*
 * Function object that maps a chat-history page's items and meta into a SplitTask and hands it to
 * the holder's view.
 */
package unnamed

class ContentUpdateCallback(
    val holder: ReviewChatPresenter
) : (ListWithMeta) -> Unit {


    override fun invoke(chatHistoryWithMeta: ListWithMeta) {
        holder.view?.onData(
            model = SplitTask(
                data = chatHistoryWithMeta.items.map { it.toAnalyticsItem() },
                pagination = chatHistoryWithMeta.meta.toMetaPagination()
            )
        )
    }
}
