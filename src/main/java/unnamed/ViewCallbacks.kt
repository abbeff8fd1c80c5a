/*
 * Callbacks a view exposes for progress, loading, the empty state, counts, title, message and a
 * selection dialog config.
 */
package unnamed

interface ViewCallbacks {
    fun setProgress(v: Float)
    fun setLoading(v: Boolean)
    fun showItem(config: SelectionDialogConfig?)
    fun showEmpty()
    fun hideEmpty()
    fun showCount(v: Int)
    fun showTitle(v: String?)
    fun showMessage(v: String?)
}
