/*
 * Extends a view-presenter contract with back-press handling and close callbacks.
 */
package unnamed

interface BackHandlingView<V> : ViewPresenter<V> {

    fun onBackPressed()

    fun close()

}
