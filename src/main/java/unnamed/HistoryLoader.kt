package unnamed

/** A comment removed (NebulaTalkRepository.fetchChatHistory) leaves the screen's list. */
class HistoryLoader(private val owner: NebulaTalkRepository, private val id: String) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        owner.view?.onCommentRemoved(id)
    }
}
