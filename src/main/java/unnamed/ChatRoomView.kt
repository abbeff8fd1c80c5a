/*
 * Callbacks a room list screen receives from its presenter: loading, list and count, empty, error,
 * skeleton and retry states, and selection.
 */
package unnamed

interface ChatRoomView : CloseClickView {
    fun setLoading(loading: Boolean)

    fun showList(list: ArrayList<RoomItem>)

    fun showEmpty()

    fun hideEmpty()

    fun setCount(count: Int)

    fun showErrorState(kind: ErrorKind)

    fun showContent()

    fun setSelection(position: Int)

    fun showSkeleton()

    fun hideSkeleton()

    fun showRetry()

    fun hideRetry()
}
