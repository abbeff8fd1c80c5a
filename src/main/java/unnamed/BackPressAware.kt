/*
 * Adds a back-press hook to a view presenter for type T.
 */
package unnamed

interface BackPressAware<T> : ViewPresenter<T> {
    fun onBackPressed()
}
