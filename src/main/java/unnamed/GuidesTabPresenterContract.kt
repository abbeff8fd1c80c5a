/*
 * View presenter contract that also receives the host's pause and resume callbacks.
 */
package unnamed

interface GuidesTabPresenterContract<V> : ViewPresenter<V> {

    fun onPause()

    fun onResume()
}
