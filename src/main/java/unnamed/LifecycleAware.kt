/*
 * ViewPresenter that additionally receives start, back-press and stop callbacks.
 */
package unnamed

interface LifecycleAware<V> : ViewPresenter<V> {
    fun onStart()
    fun onBackPressed()
    fun onStop()
}
