/*
 * View callbacks for a bottom navigation screen: receiving tab items and clearing.
 */
package unnamed

interface BottomNavigationScreenView {

    fun onResultsReceived(tabItems: List<TabItem>)

    fun onCleared()
}
