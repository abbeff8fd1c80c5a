/*
 * View contract for a screen that shows progress, errors, an empty state, a paywall,
 * NebulatalkListItem rows with a scroll position, filters and dialogs.
 */
package unnamed

interface PremiumScreenView : BaseView {
    fun showProgress()
    fun hideProgress()
    fun showError()
    fun hideLoading()
    fun showPaywall(paywallItem: ChoiceItem, isQuizPaywall: Boolean)
    fun showItems(items: List<NebulatalkListItem>)
    fun clearList()
    fun setPosition(position: Int)
    fun onClose()
    fun showMessage(message: String): Unit?
    fun showEmpty()
    fun showDialog(errorType: ErrorKind)
    fun showFilter(selectedFilter: String, filters: OptionalSettings)
    fun onRetry()
    fun onRefresh()
}
