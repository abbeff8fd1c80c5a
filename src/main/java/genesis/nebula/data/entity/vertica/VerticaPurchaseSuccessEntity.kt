/*
 * Builds purchase metadata routed to PurchaseChatBalance, with transaction_id always present and
 * each optional field added only when it is non-null.
 */
package genesis.nebula.data.entity.vertica

class VerticaPurchaseSuccessEntity(
    val transactionId: String,
    val transactionType: String?,
    val context: String? = null,
    val addContext: String? = null,
    val saleScreenType: String? = null,
    val isFreeQuestion: Boolean? = null,
    val activityTrigger: String?,
    val triggerId: String?,
    val triggerContext: VerticaTriggerContextEntity?
) : VerticaDataEntity {

    override val metadata: Map<String, Any>
    override val eventUrl: VerticaEventUrl = VerticaEventUrl.PurchaseChatBalance

    init {
        metadata = hashMapOf<String, Any>("transaction_id" to transactionId).apply {
            if (transactionType != null) {
                put("transaction_type", transactionType)
            }
            if (context != null) {
                put("context", context)
            }
            if (addContext != null) {
                put("add_context", addContext)
            }
            if (saleScreenType != null) {
                put("sale_screen_type", saleScreenType)
            }
            // isFreeQuestion is a nullable Boolean, so false is still sent; only null leaves the
            // key out.
            if (isFreeQuestion != null) {
                put("is_free_question", isFreeQuestion)
            }
            if (activityTrigger != null) {
                put("activity_trigger", activityTrigger)
            }
            if (triggerId != null) {
                put("trigger_id", triggerId)
            }
            // Unlike the push and deeplink events, this one sends the context's string value under
            // trigger_context, because the plain "context" key is already taken above. The value
            // is added only when it is non-null and non-empty, so an empty string leaves
            // trigger_context out.
            if (triggerContext != null) {
                triggerContext.string?.takeIf { it.isNotEmpty() }?.let {
                    put("trigger_context", it)
                }
            }
        }
    }
}
