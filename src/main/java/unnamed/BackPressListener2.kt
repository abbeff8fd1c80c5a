/*
 * Presenter contract adding a single back-press callback to ViewPresenter.
 */
package unnamed

interface BackPressListener2<V> : ViewPresenter<V> {
	fun onBackPressed()
}
