/*
 * Screen contract: show titled content, show or update one ActionGate, and loading, error, empty
 * or hidden states.
 */
package unnamed

interface TarotPulseScreenView {
    fun showItems(items: List<TitledContent>)
    fun showItem(item: ActionGate)
    fun updateItem(item: ActionGate)
    fun showError(errorMessage: String)
    fun showLoading()
    fun hideContent()
    fun showEmpty()
}
