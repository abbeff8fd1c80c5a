/*
 * Callbacks a screen implements for loading, error, empty, message and item states.
 */
package unnamed

import java.util.ArrayList

interface HomeView {
    fun showLoading()
    fun showError(message: String?)
    fun showItems(communities: ArrayList<*>?)
    fun hideLoading()
    fun showEmptyState()
    fun showMessage(message: String)
}
