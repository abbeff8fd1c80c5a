/*
 * View contract of a list screen with progress and an empty state.
 */
package unnamed

interface ListContentView {

    fun showContent()

    fun updateList(items: ArrayList<*>)

    fun showProgress(isVisible: Boolean)

    fun close()

    fun showEmpty()
}
