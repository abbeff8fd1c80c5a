/*
 * Builds the tap event for the live chat sales screen by turning a LegacyAnalyticsEvent into
 * metadata. A value is stored only when it is non-null, so an absent field leaves its key out
 * instead of storing a null.
 */
package unnamed

class LiveChatSalesTapEvent(
    params: LegacyAnalyticsEvent,
) : AnalyticsEvent(), EventMetadata {
    override val name: String = "livechat_sales_screen_tap"

    /**
     * LinkedHashMap keeps keys in the order of the put calls below, and price and price_increase
     * are stored as their toString text.
     */
    override val metadata: Map<String, Any> = LinkedHashMap<String, Any>().apply {
        // Each chain stops at its first null, so a null context skips all five context-based keys
        // at once.
        params.context?.primary?.source?.let { put("context", it) }
        params.context?.primary?.key?.let { put("add_context", it) }
        params.context?.tertiary?.analyticsName?.let { put("sale_screen_type", it) }
        params.context?.secondary?.type?.let { put("payment_type", it) }
        params.context?.secondary?.key?.let { put("add_payment_type", it) }
        params.bonusId?.let { put("bonus_id", it) }
        params.productId?.let { put("product_id", it) }
        params.price?.let { put("price", it.toString()) }
        params.currency?.let { put("currency", it) }
        params.increase?.let { put("price_increase", it.toString()) }
        params.screenTriggerData?.id?.let { put("activity_trigger", it) }
        params.screenTriggerData?.token?.let { put("trigger_id", it) }
        params.screenTriggerData?.nonce?.let { put("trigger_context", it) }
    }
}
