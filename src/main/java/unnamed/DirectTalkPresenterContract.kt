/*
 * Adds pause and resume hooks to a ViewPresenter so lifecycle changes can be passed to the
 * presenter.
 */
package unnamed

interface DirectTalkPresenterContract<V> : ViewPresenter<V> {
    fun onPause()
    fun onResume()
}
