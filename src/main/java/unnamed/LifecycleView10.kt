package unnamed

/**
 * Adds start, stop and destroy callbacks to the base presenter contract for V.
 */
interface LifecycleView10<V> : ViewPresenter<V> {

    fun onStart()
    fun onStop()
    fun onDestroy()
}
