/*
 * Screen contract for showing review loading, refresh, list, empty and error states.
 */
package unnamed

interface ReviewsView {
    fun showLoading()
    fun setRefreshing(isRefreshing: Boolean)
    fun showReviews(items: List<TextMeasureItem>)
    fun showEmpty()
    fun showError()
    fun hideEmpty()
}
