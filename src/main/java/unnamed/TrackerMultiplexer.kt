/*
 * Sends each event to every tracker in list order with the current analytics client, which may be
 * null; screen tracking does nothing.
 */
package unnamed

internal class TrackerMultiplexer(
    private val trackers: List<AnalyticsLogger>
) : AnalyticsEventTracker {

    var analyticsClient: NebulaApi? = null

    override fun trackScreen(tag: String) = Unit

    override fun trackEvent(tag: String, params: Map<String, Any>?) {
        for (tracker in trackers) {
            tracker.logEvent(tag, params, analyticsClient)
        }
    }
}
