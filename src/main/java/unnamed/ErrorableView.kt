package unnamed

/**
 * Adds error display and end of loading on top of ViewPresenter.
 */
interface ErrorableView<V>: ViewPresenter<V> {

    fun showError()

    fun hideLoading()
}
