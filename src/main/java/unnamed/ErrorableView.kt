package unnamed

/**
 * Adds error display and end of loading on top of ObservableView.
 */
interface ErrorableView<V>: ObservableView<V> {

    fun showError()

    fun hideLoading()
}
