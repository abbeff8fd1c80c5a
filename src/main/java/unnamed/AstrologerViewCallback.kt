/*
 * Declares the calls a view takes to show banner content, title, loading, errors and refresh
 * state.
 */
package unnamed

interface AstrologerViewCallback {

    fun showAstrologers(item: BannerImage)

    fun showTitle(title: String)
    fun showLoading()
    fun hideLoading()
    fun showError(message: String)
    fun setRefreshing(isTrue: Boolean)
}
