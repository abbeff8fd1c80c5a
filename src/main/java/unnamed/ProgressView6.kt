package unnamed

/**
 * Presenter contract for screens that show and hide a progress indicator.
 */
interface ProgressView6<V> : ViewPresenter<V> {
    fun showProgress()
    fun hideProgress()
}
