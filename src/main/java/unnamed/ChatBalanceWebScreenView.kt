/*
 * Screen contract a presenter drives to show loading, an empty state or a list of selectable
 * items.
 */
package unnamed

interface ChatBalanceWebScreenView {
    fun showLoading()

    fun showEmptyState()

    fun showItems(items: List<Selectable>)
}
