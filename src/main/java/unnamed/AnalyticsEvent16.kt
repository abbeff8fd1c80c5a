/*
 * Turns either a purchase-success or a sale-screen-open event into a fixed event name plus a
 * string parameter map, built once in the constructor and returned as metadata.
 */
package unnamed

class AnalyticsEvent16 : AstrologerChatEvent, EventMetadata {

    override val name: String
    private val params: Map<String, String>

    constructor(event: PurchaseSuccessEvent) : super() {
        name = "livechat_purchase_success"
        val openParams = event.openParams
        // The map keeps insertion order, and each optional field is added only when non-null, so a
        // missing value leaves its key out rather than storing an empty entry.
        params = LinkedHashMap<String, String>().apply {
            put("credits", event.gap.toString())
            openParams.primary?.source?.let { put("context", it) }
            openParams.primary?.key?.let { put("add_context", it) }
            openParams.tertiary?.analyticsName?.let { put("sale_screen_type", it) }
            openParams.secondary?.type?.let { put("payment_type", it) }
            openParams.secondary?.key?.let { put("add_payment_type", it) }
            event.subtitle?.let { put("product_id", it) }
            // Prices pass through toFloat before toString, so a whole value of 5 is written as
            // "5.0".
            event.minWidth?.let { put("price", it.toFloat().toString()) }
            event.title?.let { put("currency", it) }
            event.maxWidth?.let { put("price_increase", it.toFloat().toString()) }
            event.style?.id?.let { put("activity_trigger", it) }
            event.style?.token?.let { put("trigger_id", it) }
            event.style?.nonce?.let { put("trigger_context", it) }
        }
    }

    constructor(event: SaleScreenEvent) : super() {
        name = "livechat_sale_screen_open"
        // Only the screen context, sale-screen type and payment type keys are recorded here, with
        // no credits, price or trigger fields.
        params = LinkedHashMap<String, String>().apply {
            event.primary?.source?.let { put("context", it) }
            event.primary?.key?.let { put("add_context", it) }
            event.tertiary?.analyticsName?.let { put("sale_screen_type", it) }
            event.secondary?.type?.let { put("payment_type", it) }
        }
    }

    override val metadata: Map<String, String> get() = params
}
