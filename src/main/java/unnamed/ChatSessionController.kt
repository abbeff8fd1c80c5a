package unnamed

interface ChatSessionController {

    fun isEnabled(): Boolean
    fun handleEvent(event: FilterState)
    fun reset()

    /**
     * Both factories hand back a ChatFlow to the caller.
     */
    fun createRequest(intervalMs: ArrayList<*>, retryPolicy: RetryPolicy): ChatFlow
    fun createSession(messages: ConfigOptions, images: RelinkPicker, query: ErrorHandlerLambda2): ChatFlow
}
