package unnamed

interface Requester {
    /**
     * Readiness check paired with send, which returns a ChatFlow.
     */
    fun isReady(): Boolean
    fun send(action: ResetAction5, payload: RequestPayload): ChatFlow
}
