/*
 * Ignores its ModelWithName argument and asks the host's view to dismiss, if a view is attached.
 */
package unnamed

class ResetCallback(private val host: TopicCommentsPresenter) : (ModelWithName) -> Unit {
    override fun invoke(it: ModelWithName) {
        host.view?.onDismiss()
    }
}
