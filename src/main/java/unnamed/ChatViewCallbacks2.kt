/*
 * View contract for a list screen. Callers push list contents, loading, refreshing and progress
 * indicators, counts, empty and error states and messages, and the view receives retry clicks.
 */
package unnamed

interface ChatViewCallbacks2 {

    fun submitList(list: List<ChatComponent>)

    fun clearItems()

    fun hideKeyboard()

    fun hideProgress()

    fun setLoading(loading: Boolean)

    fun setRefreshing(refreshed: Boolean)

    fun showCount(count: Int)

    fun showEmptyState()

    fun showError(errorKind: ErrorKind)

    fun showItems(list: ArrayList<ChatComponent>)

    fun showMessage(msg: String)

    fun showProgress()

    fun onRetryClicked()
}
