/*
 * Purchase event named af_purchase, built on SubscriptionEvent, that sends the revenue and the sku
 * as af_revenue and af_content_id.
 */
package unnamed

class AppsFlyerPurchaseEvent(
    revenue: Float,
    sku: String,
) : SubscriptionEvent(), EventMetadata {
    override val name = "af_purchase"

    override val metadata = mapOf(
        "af_revenue" to revenue,
        "af_content_id" to sku
    )
}
