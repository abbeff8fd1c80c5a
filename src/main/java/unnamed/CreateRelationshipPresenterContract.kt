/*
 * Presenter contract that adds start and stop callbacks to a view presenter.
 */
package unnamed

interface CreateRelationshipPresenterContract<V> : ViewPresenter<V> {
    fun onStop()
    fun onStart()
}
