/*
 * Extends ViewPresenter with a loading toggle and resume, start and stop callbacks.
 */
package unnamed

interface LifecycleAwareView<V : Any> : ViewPresenter<V> {
    fun setLoading(loading: Boolean)

    fun onResume()

    fun onStart()

    fun onStop()

}
