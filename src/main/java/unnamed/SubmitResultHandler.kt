package unnamed

class SubmitResultHandler(
    private val view: NebulatalkRepliesPresenter,
    private val topicId: String,
) : (StyledTextItemAction) -> Unit {

    /**
     * The report confirmed: the pop-up closes and the report is sent, to a topic comment's endpoint
     * when the presenter holds a topic id.
     */
    override fun invoke(result: StyledTextItemAction) {
        when (result) {
            is StyledTextItemAction.Clicked -> {
                view.router.showEmpty()
                view.interactor.fetchChatTopics(topicId, view.topicId != null)
            }
        }
    }
}
