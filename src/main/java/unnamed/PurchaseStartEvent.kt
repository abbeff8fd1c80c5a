package unnamed

/**
 * A store purchase was started from a purchase screen: the screen's analytics, the product (its
 * offer id and sku), the currency and the trigger that led there.
 */
class PurchaseStartEvent(
    val event: SessionParams?,
    val productId: String?,
    val currency: String,
    val paywallId: String,
    val payload: Map<String, String>?,
) : Named, EventMetadata {
    override val name = "purchase_start"

    override val metadata: Map<String, Any?>
        get() = mapOf("product_id" to productId, "currency" to currency, "paywall_id" to paywallId) + payload.orEmpty()
}

/** Logs a purchase's start with its parameters. */
fun AnalyticsService.logEventWithParams(event: PurchaseStartEvent) = logEvent(event)
