/*
 * Carries a chat start's session id and optional trigger details as the payload for the StartChat
 * URL, built once at construction.
 */
package genesis.nebula.data.entity.analytic.vertica

import java.util.HashMap

class VerticaStartChatEventEntity(
    val sessionId: String,
    val activityTrigger: String?,
    val triggerId: String?,
    val deliveryId: String?,
    val actionId: String?,
) : VerticaDataEntity {

    override val url = VerticaEventUrl.StartChat
    /**
     * session_id is always sent. Each trigger field appears only when it is non-null.
     */
    override val data: MutableMap<String, Any> = HashMap<String, Any>().apply {
        put("session_id", sessionId)
        activityTrigger?.let { put("activity_trigger", it) }
        triggerId?.let { put("trigger_id", it) }
        deliveryId?.let { put("delivery_id", it) }
        actionId?.let { put("action_id", it) }
    }
}
