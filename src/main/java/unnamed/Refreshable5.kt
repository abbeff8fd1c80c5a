/*
 * Presenter contract that adds refresh() to ViewPresenter for a view type V.
 */
package unnamed

interface Refreshable5<V> : ViewPresenter<V> {
    fun refresh()
}
