/*
 * Extends a view presenter with a reload operation for its view.
 */
package unnamed

interface ReloadableViewPresenter<V> : ViewPresenter<V> {

    fun reload()
}
