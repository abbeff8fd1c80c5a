package unnamed

/**
 * Presenter contract that adds lifecycle hooks on top of ViewPresenter.
 */
interface LifecycleView6<V> : ViewPresenter<V> {
    fun onResume()
    fun onPause()
    fun onBackPressed()
    fun onRelease()
}
