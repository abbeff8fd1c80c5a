package unnamed

/**
 * Presenter contract adding content, error, start and stop callbacks to ViewPresenter.
 */
interface LoadableView7<V> : ViewPresenter<V> {

	fun showContent()

	fun onStart()

	fun onStop()

	fun showError()
}
