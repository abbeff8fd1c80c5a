/*
 * Presenter for a tab, with resume and pause hooks and scrolling its list to a position.
 */
package unnamed

interface NebulatalkTabPresenterContract<V> : ViewPresenter<V> {
    fun onResume()
    fun onPause()
    fun scrollTo(pos: Int)
}
