/*
 * Extends ViewPresenter with initialize, start, stop and release hooks.
 */
package unnamed

interface ScreenLifecycle2<V> : ViewPresenter<V> {
    fun initialize()
    fun onStart()
    fun onStop()
    fun release()
}
