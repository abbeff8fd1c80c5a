/*
 * Presenter contract for pages: item removal, page selection, and refresh.
 */
package unnamed

interface PagerView<V> : ViewPresenter<V> {
    fun onItemRemoved(position: Int)
    fun onPageSelected(position: Int)
    fun refresh()
}
