/*
 * View contract for an astrologer category screen, adding empty, error, item, message, selection
 * and action-state calls to the AstrologerListView loading pair.
 */
package unnamed

interface AstrologerCategoryScreenView : AstrologerListView {
    override fun showLoading()

    fun showEmpty()

    fun showItems(priceChange: PriceChange)

    fun selectItem(position: Int): Unit?

    override fun hideLoading()

    fun showError()

    fun showMessage(message: String)

    fun setActionEnabled(name: String?, enabled: Boolean)

    fun showProgress()

    fun clearSelection()

    fun refresh()
}
