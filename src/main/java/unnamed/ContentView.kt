/*
 * Extends ViewPresenter with two calls a view must support: showing a loading state and showing an
 * error.
 */
package unnamed

interface ContentView<V> : ViewPresenter<V> {

    fun showLoading()

    fun showError()
}
