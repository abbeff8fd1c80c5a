/*
 * Handles a chat error by first posting an ErrorReportAction built from the presenter and the
 * error, then calling the presenter's handleError with screenName.
 */
package unnamed

class ChatErrorHandler(
    private val presenter: MessageListView<AstrologerChatView, FeatureActions, AstrologerChatRouter>,
    private val screenName: String
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        val mapView = presenter
        MessageListView.postViewAction(ErrorReportAction(mapView, error))
        mapView.handleError(screenName)
        error.message
    }
}
