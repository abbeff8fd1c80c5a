/*
 * Extends ViewPresenter with a refresh call that every implementer must provide.
 */
package unnamed

interface Screen<V> : ViewPresenter<V> {

    fun onRefresh()
}
