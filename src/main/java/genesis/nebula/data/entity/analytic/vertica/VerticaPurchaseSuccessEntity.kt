/*
 * Holds the fields of a successful purchase and turns them into the key-value payload sent to the
 * PurchaseChatBalance event URL. The payload is built once, when the object is constructed.
 */
package genesis.nebula.data.entity.analytic.vertica

import java.util.HashMap

class VerticaPurchaseSuccessEntity(
    private val transactionId: String,
    private val transactionType: String?,
    private val context: String? = null,
    private val addContext: String? = null,
    private val saleScreenType: String? = null,
    private val isFreeQuestion: Boolean? = null,
    private val activityTrigger: String?,
    private val triggerId: String?,
    private val deliveryId: String?,
    private val actionId: String?,
    private val orderId: String? = null,
) : VerticaDataEntity {

    override val url = VerticaEventUrl.PurchaseChatBalance
    /**
     * transaction_id is always present. Each optional field is added only when it is non-null. For
     * example, if only transactionId "t1" and actionId "a" are set, the map holds exactly the keys
     * transaction_id and action_id.
     */
    override val data: MutableMap<String, Any> = HashMap<String, Any>().apply {
        put("transaction_id", transactionId)
        transactionType?.let { put("transaction_type", it) }
        context?.let { put("context", it) }
        addContext?.let { put("add_context", it) }
        saleScreenType?.let { put("sale_screen_type", it) }
        isFreeQuestion?.let { put("is_free_question", it) }
        activityTrigger?.let { put("activity_trigger", it) }
        triggerId?.let { put("trigger_id", it) }
        deliveryId?.let { put("delivery_id", it) }
        actionId?.let { put("action_id", it) }
        orderId?.let { put("order_id", it) }
    }
}
