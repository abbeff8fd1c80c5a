package unnamed

/**
 * Presenter contract adding start, stop, position and close hooks to ObservableView.
 */
interface ChatPresenterContract<V> : ObservableView<V> {
    fun onStart()
    fun onStop()
    fun setPosition(position: Int)
    fun onClose()
}
