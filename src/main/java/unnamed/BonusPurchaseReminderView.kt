/*
 * Screen callbacks for showing product items, errors, content and price messages, or closing.
 */
package unnamed

interface BonusPurchaseReminderView : ClosablePaywallView {
    fun showItems(items: ProductDetailsItem)

    fun hideLoading()

    fun showError()

    fun close()

    fun showContent()

    fun showMessage(message: PriceInfo)
}
