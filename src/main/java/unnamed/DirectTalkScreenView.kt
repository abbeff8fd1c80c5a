/*
 * Display contract for a list screen: items, empty state, loading toggle.
 */
package unnamed

interface DirectTalkScreenView {

    fun showItems(items: List<NebulatalkListItem>)

    fun showEmpty()

    fun setLoading(isLoading: Boolean)
}
