package unnamed

/**
 * View contract adding message display and loading dismissal to the presenter view.
 */
interface LoadableView13<V> : ViewPresenter<V> {

    /** Show message */
    fun showMessage(message: String)

    /** Hide loading */
    fun hideLoading()
}
