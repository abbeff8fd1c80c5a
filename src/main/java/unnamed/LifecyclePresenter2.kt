package unnamed

/**
 * Adds start, stop and initialize hooks to a presenter bound to a view.
 */
interface LifecyclePresenter2<V> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
    fun initialize()
}
