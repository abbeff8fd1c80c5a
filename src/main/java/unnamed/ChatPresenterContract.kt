package unnamed

/**
 * Presenter contract adding start, stop, position and close hooks to ViewPresenter.
 */
interface ChatPresenterContract<V> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
    fun setPosition(position: Int)
    fun onClose()
}
