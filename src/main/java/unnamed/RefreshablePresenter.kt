/*
 * Chat presenter contract with one added operation, refresh.
 */
package unnamed

interface RefreshablePresenter<V> : ChatPresenterContract<V> {
    fun refresh()
}
