/*
 * Callback contract for loading, hide, close, retry, refresh and detail-selection events.
 */
package unnamed

interface ActionCallbacks {
    fun onLoading()
    fun onHide()
    fun onClose()
    fun onRetry()
    fun onRefresh()
    fun onDetailsSelected(text: TextResource?)
}
