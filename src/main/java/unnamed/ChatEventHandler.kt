package unnamed

class ChatEventHandler(
    private val owner: NebulatalkRepliesPresenter,
    private val chatId: String
) : (ResultState) -> Unit {

    override fun invoke(result: ResultState) {
        when (result) {
            is ResultState.Success -> {
                owner.apply {
                    router.hideLoading()
                    // Refetches this chat, passing whether a topic is currently set.
                    interactor.fetchChatHistory(chatId, topicId != null)
                    analyticsService.logEvent(Nebutalk3CommentDeleteTap)
                }
            }
            is ResultState.Failure -> {
                owner.router.hideLoading()
            }
        }
    }

}
