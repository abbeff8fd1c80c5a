/*
 * Extends ViewPresenter with a way to show a tagged localized message.
 */
package unnamed

interface ErrorAwareView<V> : ViewPresenter<V> {

    fun showMessage(message: LocalizedMessage, tag: String)
}
