package unnamed

interface AnalyticsLogger {

    /**
     * The event's parameters may be absent, and the API client may not be set yet.
     */
    fun logEvent(
        eventName: String,
        event: Map<String, Any?>?,
        eventType: NebulaApi?
    )
}
