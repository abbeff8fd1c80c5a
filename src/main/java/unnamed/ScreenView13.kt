/*
 * Extends ViewPresenter with progress, message, content-hiding and start/stop callbacks.
 */
package unnamed

interface ScreenView<V> : ViewPresenter<V> {

    fun showProgress(progress: Int)

    fun showMessage(message: String?, needAnimate: Boolean)

    fun hideContent()

    fun onStart()

    fun onStop()

}
