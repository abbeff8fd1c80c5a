/*
 * Presenter contract adding start, stop, prepare and back-press hooks.
 */
package unnamed

interface LifecycleView7<V> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
    fun prepare()
    fun onBackPressed()
}
