/*
 * Extends ViewPresenter with resume, pause and destroy lifecycle callbacks.
 */
package unnamed

interface LifecyclePresenterView<V> : ViewPresenter<V> {
    fun onResume()
    fun onPause()
    fun onDestroy()
}
