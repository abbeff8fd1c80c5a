/*
 * Presenter contract that extends ViewPresenter with start, stop and release lifecycle callbacks.
 */
package unnamed

interface LifecyclePresenter<V> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
    fun release()
}
