/*
 * Builds one of three analytics events: each constructor sets a fixed event name and packs its own
 * arguments into a metadata map under fixed keys. Which constructor is called alone decides which
 * event the object stands for.
 */
package unnamed

class AnalyticsEvent6 : AdEvent, EventMetadata {
    override val name: String
    override val metadata: Map<String, Any?>

    /**
     * The session type is stored by its key, not as the enum value.
     */
    constructor(price: Float, astrologerName: String, sessionType: ChatSessionType) : super() {
        name = "chat_draft_mssg_continue_tap"
        metadata = MapHelpers.mapOf(
            Pair("price", price),
            Pair("name", astrologerName),
            Pair("session_type", sessionType.getKey()),
        )
    }

    constructor(productId: String) : super() {
        name = "one_click_popup_balance"
        metadata = MapUtils.mapOf("product_id", productId)
    }

    constructor(resultType: String?, campaignId: Long, buttonId: String) : super() {
        name = "inapp_click"
        metadata = MapHelpers.mapOf(
            Pair("campaign_id", campaignId),
            Pair("result_type", resultType),
            Pair("button_id", buttonId),
        )
    }
}
