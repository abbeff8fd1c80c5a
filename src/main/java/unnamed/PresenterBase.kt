package unnamed

/**
 * Adds start and stop hooks to ObservableView for the same view type V.
 */
interface PresenterBase<V> : ObservableView<V> {
    fun onStart()

    fun onStop()
}
