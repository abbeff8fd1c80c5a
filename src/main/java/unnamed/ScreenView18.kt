/*
 * Declares a view that shows a text message and can be closed.
 */
package unnamed

interface ScreenView18<V> : ViewPresenter<V> {

    fun showMessage(message: String): Unit?

    fun close()
}
