package unnamed

/**
 * The app's analytics entry point. An event or a user attribute goes to the providers named, or to
 * every started provider when none are named; once keeps an attribute's first value.
 */
interface AnalyticsService {
    fun logEvent(event: Named, providers: Collection<AnalyticsProvider>? = null)

    fun setAttribute(attribute: EventMetadata, providers: Collection<AnalyticsProvider>? = null, once: Boolean = false)

    fun setUserId(id: String)
}
