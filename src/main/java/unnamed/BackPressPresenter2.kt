/*
 * Extends a presenter for views of type V with back-press and retry handling.
 */
package unnamed

interface BackPressPresenter2<in V> : ViewPresenter<V> {

    fun onBackPressed()
    fun onRetry()
}
