package unnamed

/**
 * The bottom bar's tabs: their menu items, and the page shown, refreshed and destroyed with the
 * bar.
 */
interface BottomNavigationMenuManager {
    val items: List<TabItem>
    fun destroy()
    fun refresh()
    fun setCurrentPage(count: Int)
}
