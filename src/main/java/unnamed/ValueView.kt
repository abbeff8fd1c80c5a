/*
 * A ViewPresenter over V that also has an onClose callback.
 */
package unnamed

interface ValueView<V> : ViewPresenter<V> {
    fun onClose()
}
