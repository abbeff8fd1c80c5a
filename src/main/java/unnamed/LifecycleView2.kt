package unnamed

/**
 * Presenter contract that carries only the pause and resume callbacks.
 */
interface LifecycleView2<V> : ViewPresenter<V> {

    fun onPause()

    fun onResume()
}
