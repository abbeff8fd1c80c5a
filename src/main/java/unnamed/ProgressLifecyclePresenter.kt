/*
 * A presenter's progress, back-press and start/stop lifecycle contract.
 */
package unnamed

interface ProgressLifecyclePresenter<V : Any> : ViewPresenter<V> {

    fun setProgressVisible(isVisible: Boolean)

    fun onBackPressed()

    fun onStart()

    fun onStop()
}
