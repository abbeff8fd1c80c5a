/*
 * Once a session id arrives, this sends a free-question request for the stored user and topic
 * through the presenter's API. Success and failure are each routed to a handler built around the
 * presenter.
 */
package unnamed

class SessionQuestionAction(
    val presenter: LiveChatPresenter,
    val userId: String,
    val questionTopic: String,
) : Function1<String, Unit> {

    override operator fun invoke(sessionId: String) {
        (presenter.provideApi() as ExtendedFeatureApi).observeResult(
            feature = FreeQuestionRequest(
                userId = userId,
                topic = questionTopic,
                id = sessionId,
                type = FreeQuestionRequest.FreeQuestionType.FreeQuestion
            ),
            successHandler = OnSuccessHandler(presenter),
            errorHandler = ErrorCallback12(presenter)
        )
    }
}
