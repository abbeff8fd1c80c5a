package unnamed

interface AnalyticsSink3 : AnalyticsSink2 {
    /**
     * Extends AnalyticsSink2 with map-based events whose values may be null.
     */
    fun logEvent(event: Map<String, Any?>, log: Boolean)
}
