package unnamed

/**
 * The premium calls of the app's REST API, as the object graph builds it (DependencyFactory3).
 */
class PremiumRemoteSource {
    lateinit var api: NebulaApi
}
