package unnamed

/**
 * Adds start and stop callbacks to the ViewPresenter contract.
 */
interface LifecycleAwareView2<V> : ViewPresenter<V> {
    fun onStop()
    fun onStart()
}
