/*
 * Extends the view presenter with callbacks for start, stop, pause, resume, destroy and back
 * press.
 */
package unnamed

interface ViewLifecycleListener<V> : ViewPresenter<V> {

    fun onStart()

    fun onStop()

    fun onBackPressed()

    fun onPause()

    fun onResume()

    fun onDestroy()
}
