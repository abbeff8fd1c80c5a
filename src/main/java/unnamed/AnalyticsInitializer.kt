package unnamed

/**
 * The analytics engines the application starts, by provider.
 */
class AnalyticsInitializer(val services: Map<AnalyticsProvider, AnalyticsEngine>)
