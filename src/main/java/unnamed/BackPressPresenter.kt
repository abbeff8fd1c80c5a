/*
 * Presenter contract that adds a back-press callback to the view presenter contract.
 */
package unnamed

interface BackPressPresenter<V> : ViewPresenter<V> {

    fun onBackPressed()
}
