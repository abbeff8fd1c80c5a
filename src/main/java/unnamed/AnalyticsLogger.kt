package unnamed

interface AnalyticsLogger {

    /**
     * Values in the event map are non-null Any, so null entries cannot be passed.
     */
    fun logEvent(
        eventName: String,
        event: Map<String, Any>,
        eventType: EventType
    )
}
