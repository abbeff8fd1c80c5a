package unnamed

/**
 * The purchase calls of the app's REST API (CurrentPurchaseRepository's remote).
 */
class AstrologerStateHolder {
    lateinit var api: NebulaApi
}
