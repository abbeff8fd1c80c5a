/*
 * Screen callbacks for chat messages, a paged status with its loading flag, success and errors.
 */
package unnamed

interface ChatEventView {
    fun showMessage(type: ModelType)
    fun updateStatus(status: PaginatedList<*>, loading: Boolean)
    fun showSuccess(data: ModelType)
    fun onError(error: Throwable)
    fun onMessagesLoaded(list: List<*>?)
}
