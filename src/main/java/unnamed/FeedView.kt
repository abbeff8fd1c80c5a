/*
 * Callbacks a feed screen provides: showing and hiding loading, showing WellbeingCategory items
 * and showing an error.
 */
package unnamed

interface FeedView {
    fun showLoading()
    fun hideLoading()
    fun showItems(items: List<WellbeingCategory>)
    fun showError()
}
