/*
 * Extends ViewPresenter with start, stop and back-press hooks for a view.
 */
package unnamed

interface BasePresenter<V> : ViewPresenter<V> {

    fun onStart()

    fun onStop()

    fun onBackPressed()
}
