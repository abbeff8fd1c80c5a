/*
 * View contract that a presenter drives to toggle empty, retry and loading states, render tags,
 * navigate and show a count.
 */
package unnamed

interface ExchangeView {

    fun showEmpty()
    fun hideEmpty()

    fun showRetry()
    fun hideProgress()
    fun showLoading()

    fun showItems(items: List<NebulatalkClosableTag>)
    fun clearList()
    fun setEnabled(isEnabled: Boolean)

    fun goBack()
    fun close()
    fun refresh()

    fun showCount(count: Int)
}
