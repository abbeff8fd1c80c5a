/*
 * Replaces the presenter's stored review whose id matches the event and redraws the list with the
 * load-more footer appended.
 */
package unnamed

class StickyEventHandler(private val presenter: ChatPresenter) : (ReviewHolder) -> Unit {
    override fun invoke(reviewHolder: ReviewHolder) {
        val item = reviewHolder.review
        val index = presenter.messages.indexOfFirst { it.id == item.id }
        val list = presenter.messages
        // Reattaches the shared click handler to the incoming review before it is stored.
        item.action = presenter.openChatReviewHandler
        
        list[index] = item
        presenter.view?.showReviews(ArrayList(ListUtils.plus(list, presenter.messageFilter.value)))
    }
}
