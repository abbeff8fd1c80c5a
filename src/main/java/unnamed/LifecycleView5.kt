package unnamed

/**
 * Adds start and stop callbacks to an observable view.
 */
interface LifecycleView5<V> : ViewPresenter<V> {
    fun onStart()

    fun onStop()
}
