package unnamed

/**
 * An analytics engine's tracker: it is told the user's id and receives each event with its
 * parameters.
 */
interface AnalyticsEventTracker {
    fun trackScreen(id: String)

    fun trackEvent(name: String, params: Map<String, Any>?)
}
