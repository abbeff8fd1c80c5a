package unnamed

/**
 * Receives either a loaded ChatMessageSendResult or the failure.
 */
public interface LoadListener {
    fun onResult(model: ChatMessageSendResult)
    fun onError(e: Throwable)
}
