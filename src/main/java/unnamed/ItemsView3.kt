/*
 * View contract with create and destroy hooks, a list of search states to show, a flag and a
 * refresh.
 */
package unnamed

interface ItemsView3 {

    fun onCreate()

    fun onDestroy()

    fun showItems(items: List<SearchState>)

    fun setFlag(flag: Boolean)

    fun refresh()
}
