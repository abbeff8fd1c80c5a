package unnamed

/**
 * Presenter contract that adds resume, pause and detach callbacks to the base view presenter.
 */
interface ScreenCallbacks10<V> : ViewPresenter<V> {

    fun onResume()

    fun onDetached()

    fun onPause()

}
