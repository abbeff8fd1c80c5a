package unnamed

interface MapEventAnalyticsTracker : AnalyticsEventTracker {
    /**
     * Extends AnalyticsEventTracker with map-based events whose values may be null.
     */
    fun logEvent(event: Map<String, Any?>, log: Boolean)
}
