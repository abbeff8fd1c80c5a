/*
 * View contract for toggling loading and error states and showing ActionHolder items.
 */
package unnamed

interface FollowUsScreenView {
    fun hideError()
    fun hideLoading()
    fun showError()
    fun showItems(items: List<ActionHolder>)
    fun showLoading()
}
