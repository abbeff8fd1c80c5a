/*
 * View contract for a profile screen: loading state, header and dialog click handlers, partner
 * items, title, a section and errors.
 */
package unnamed

interface ProfileActionsListener {
    fun showLoading()
    fun onLoaded()
    fun onRetry()
    fun hideLoading()
    fun showHeader(onClick: () -> Unit)
    fun showDialog(onClick: () -> Unit)
    fun showItems(items: List<PartnerItem>)
    fun showTitle(title: String)
    fun setLoading(isLoading: Boolean)
    fun showSection(section: MessageState)
    fun showError(errorType: EventData)
}
