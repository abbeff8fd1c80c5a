package unnamed

/**
 * The analytics engines started by the application, published once all are initialized.
 */
object AnalyticsRegistry {
    @Volatile
    var services: Map<AnalyticsProvider, AnalyticsEngine> = emptyMap()
}
