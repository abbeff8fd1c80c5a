package unnamed

/**
 * Reports screen state changes, with separate signals for errors and loading.
 */
interface ScreenCallback {

    fun onStateChanged(state: ScreenState)

    fun showError()

    fun showLoading()
}
