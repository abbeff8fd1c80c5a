/*
 * Callbacks for loaded guide tabs, a load error and a selected tab index.
 */
package unnamed

interface BalancePageCallback {
    fun onItemsLoaded(list: ArrayList<out GuideTab>)

    fun onError(error: MessageState)

    fun onItemSelected(index: Int)
}
