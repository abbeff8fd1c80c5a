/*
 * Presenter contract that adds a progress display and pause and resume hooks to ViewPresenter.
 */
package unnamed

interface LifecycleView14<V> : ViewPresenter<V> {

    fun showProgress()

    fun onPause()

    fun onResume()
}
