/*
 * Screen contract a presenter drives: loading, error, empty and content states, plus input, items
 * and the refresh indicator.
 */
package unnamed

import java.util.ArrayList

interface ScreenView {
    fun setEnabled(enabled: Boolean)
    fun clearInput()
    fun showSuccess()
    fun showLoading()
    fun showEmptyState()
    fun showError(message: String): Unit?
    fun setItems(items: ArrayList<Any>)
    fun setRefreshing(refreshing: Boolean)
    fun showContent()
}
