package unnamed

/**
 * Callbacks a topic screen receives for dismiss, loading, confirm, close, errors and retry.
 */
interface TopicScreenCallbacks {
    fun onDismiss()
    fun onLoading()
    fun onConfirm()
    fun onClose()
    fun showError(errorText: String)
    fun onRetry()
}
