package unnamed

class SubmitResultHandler(
    private val view: NebulatalkRepliesPresenter,
    private val topicId: String,
) : (ResultState<Unit>) -> Unit {

    /**
     * The router closes on both outcomes. Only success refetches, passing whether the presenter
     * holds a topic id.
     */
    override fun invoke(result: ResultState<Unit>) {
        when (result) {
            is ResultState.Failure -> view.router.close()
            is ResultState.Success -> {
                view.router.close()
                view.screen.fetchChatTopics(topicId, view.topicId != null)
            }
        }
    }
}
