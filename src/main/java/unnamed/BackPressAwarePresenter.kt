/*
 * Presenter contract for views that also need to handle back presses.
 */
package unnamed

interface BackPressAwarePresenter<V> : ViewPresenter<V> {

    fun onBackPressed()

}
