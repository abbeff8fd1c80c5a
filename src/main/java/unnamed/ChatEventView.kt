package unnamed

/**
 * Errors arrive through ErrorCallback. updateStatus also carries whether a load is in progress.
 */
interface ChatEventView : ErrorCallback {
    fun showMessage(type: ModelType)
    fun updateStatus(status: PaginatedList, loading: Boolean)
    fun showSuccess(data: ModelType)
}
