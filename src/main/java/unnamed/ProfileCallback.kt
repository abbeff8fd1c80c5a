/*
 * Callbacks for cancelling, retrying, selecting an item by feed id, and reporting errors.
 */
package unnamed

interface ProfileCallback {
    fun onCancel()
    fun onRetry()
    fun onSelect(interpretationId: ItemsContainer, feedId: String)

    fun reportError(error: Throwable)
}
