/*
 * Builds one of two events from idx: 1 gives the draft-sent event with type under "name", and any
 * other idx gives the add-balance event with type under "product_id".
 */
package unnamed

class ProductAnalyticsEvent(type: String, idx: Int) : AdEvent(), EventMetadata {

    override val metadata: Map<String, Any?>
    override val name: String

    init {
        when (idx) {
            1 -> {
                name = "chat_draft_mssg_sent_success"
                metadata = mapOf("name" to type)
            }
            else -> {
                name = "one_click_popup_add_balance"
                metadata = mapOf("product_id" to type)
            }
        }
    }
}
