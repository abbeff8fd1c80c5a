/*
 * Extends a view presenter with onStart and onStop lifecycle callbacks.
 */
package unnamed

interface SplashPresenterContract<V> : ViewPresenter<V> {
    fun onStart()

    fun onStop()
}
