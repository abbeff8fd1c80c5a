package unnamed

/**
 * Adds start, stop and initialize hooks to a presenter bound to a BaseContract view.
 */
interface LifecyclePresenter2<V : BaseContract> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
    fun initialize()
}
