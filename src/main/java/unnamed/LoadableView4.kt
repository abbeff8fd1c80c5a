/*
 * Extends the view presenter contract with error, loading and back-press hooks.
 */
package unnamed

interface LoadableView4<V> : ViewPresenter<V> {
    fun showError()
    fun showLoading()
    fun onBackPressed()
}
