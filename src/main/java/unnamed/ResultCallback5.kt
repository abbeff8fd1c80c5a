/*
 * Presenter contract for a view type V that adds a complete call.
 */
package unnamed

interface ResultCallback5<V> : ViewPresenter<V> {
    fun complete()
}
