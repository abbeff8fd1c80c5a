/*
 * Defers handing the captured Throwable to the view's onError, passing false.
 */
package unnamed

class ErrorReportAction(
    private val target: MessageListView<RemoteViewConfig1, FeatureActions, AstrologersView>,
    private val error: Throwable,
) : () -> Unit {
    override fun invoke() {
        target.onError(error, false)
    }
}
