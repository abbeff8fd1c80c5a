package unnamed

import javax.inject.Provider

/**
 * The analytics service the screens log to: each event, attribute or user id goes to the started
 * engines of the providers named, or to all of them when none are named.
 */
class AnalyticsServiceImpl(private val initializer: Provider<AnalyticsInitializer>) : AnalyticsService {

    private fun engines(providers: Collection<AnalyticsProvider>?) =
        initializer.get().services.filterKeys { providers == null || it in providers }.values

    override fun logEvent(event: Named, providers: Collection<AnalyticsProvider>?) {
        @Suppress("UNCHECKED_CAST")
        val metadata = (event as? EventMetadata)?.metadata?.filterValues { it != null } as Map<String, Any>?
        engines(providers).forEach { it.logEvent(event.name, metadata) }
    }

    override fun setAttribute(attribute: EventMetadata, providers: Collection<AnalyticsProvider>?, once: Boolean) {
        engines(providers).forEach { it.logUser(attribute.metadata, once) }
    }

    override fun setUserId(id: String) {
        initializer.get().services.values.forEach { it.logUser(id) }
    }
}
