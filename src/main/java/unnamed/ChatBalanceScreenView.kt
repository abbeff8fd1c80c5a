/*
 * Defines a balance screen view contract that renders items, progress and credits, sets up the
 * toolbar and close button, and shows refresh state.
 */
package unnamed

interface ChatBalanceScreenView {

    fun showItems(items: List<BalanceComponent>)
    fun showScroll(progress: Float, summary: Int)
    fun setupToolbar()
    fun setupCloseButton()
    fun showBalance(baselineProgress: Float, descent: Int)
    fun setupCreditsList()
    fun setRefreshing(refreshing: Boolean)
}
