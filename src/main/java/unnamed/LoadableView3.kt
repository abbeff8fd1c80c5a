package unnamed

/**
 * Each view state has its own call: loading, content and error.
 */
interface LoadableView3<V> : ViewPresenter<V> {
    fun showLoading()
    fun showContent()
    fun showError()
}
