package unnamed

/**
 * Adds a show and hide loading contract to ViewPresenter.
 */
interface LoadableView9<V> : ViewPresenter<V> {

    fun showLoading()
    fun hideLoading()

}
