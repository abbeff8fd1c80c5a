package unnamed

/**
 * Adds a message display and a completion signal to ViewPresenter.
 */
interface Callback3<V> : ViewPresenter<V> {
    fun showMessage(message : String)
    fun onFinished()
}
