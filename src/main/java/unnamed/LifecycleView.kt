/*
 * Adds pause, resume and stop callbacks to ViewPresenter.
 */
package unnamed

interface LifecycleView<V> : ViewPresenter<V> {
    fun onPause()
    fun onResume()
    fun onStop()
}
