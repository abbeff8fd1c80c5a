/*
 * View presenter contract that adds progress indicator control and pause and resume hooks.
 */
package unnamed

interface PausableView<V> : ViewPresenter<V> {
    fun showProgress()
    fun hideProgress()
    fun onPause()
    fun onResume()
}
