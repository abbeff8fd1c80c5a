package unnamed

/**
 * Adds start and stop hooks to ViewPresenter for the same view type V.
 */
interface PresenterBase<V> : ViewPresenter<V> {
    fun onStart()

    fun onStop()
}
