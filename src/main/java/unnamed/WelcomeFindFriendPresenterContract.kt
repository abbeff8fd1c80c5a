/*
 * Declares a presenter with start and stop calls, loading and progress control, and error display.
 */
package unnamed

interface WelcomeFindFriendPresenterContract<V> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
    fun setLoading(isLoading: Boolean)
    fun hideProgress()
    fun showError(message: String)
}
