package unnamed

/**
 * Adds start, content and loading callbacks to the ViewPresenter contract.
 */
interface LoadableView10<V> : ViewPresenter<V> {

    fun onStart()

    fun showContent()

    fun hideLoading()
}
