/*
 * Adds back-press and reload callbacks to a ViewPresenter over view type V.
 */
package unnamed

interface BackNavigationView<V> : ViewPresenter<V> {

    fun onBackPressed()

    fun onReload()
}
