/*
 * Extends the presenter-bound view contract with empty and error states.
 */
package unnamed

interface ContentView2<V> : ViewPresenter<V> {
    fun showEmpty()
    fun showError()
}
