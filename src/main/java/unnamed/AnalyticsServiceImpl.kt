package unnamed


/**
 * The app's analytics: each event goes to every engine the application started (only those of
 * [AnalyticsService.logEvent]'s providers when it names some), with its metadata.
 */
class AnalyticsServiceImpl(private val initializer: AnalyticsInitializer) : AnalyticsService {

    private fun engines(providers: Collection<AnalyticsProvider>?) =
        initializer.services.filterKeys { providers == null || it in providers }.values

    override fun logEvent(event: Named, providers: Collection<AnalyticsProvider>?) {
        val metadata = (event as? EventMetadata)?.metadata?.filterValues { it != null }?.mapValues { it.value!! }
        engines(providers).forEach { it.logEvent(event.name, metadata) }
    }

    override fun setAttribute(attribute: EventMetadata, providers: Collection<AnalyticsProvider>?, once: Boolean) {
        engines(providers).forEach { it.logUser(attribute.metadata, once) }
    }

    override fun setUserId(id: String) {
        initializer.services.values.forEach { it.logUser(id) }
    }
}
