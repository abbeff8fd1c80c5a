/*
 * Builds start-chat metadata: the session id always, and each trigger field only when it is
 * non-null.
 */
package genesis.nebula.data.entity.vertica

class VerticaStartChatEventEntity(
    val sessionId: String,
    val activityTrigger: String?,
    val triggerId: String?,
    val triggerContext: VerticaTriggerContextEntity?,
) : VerticaDataEntity {

    override val eventUrl = VerticaEventUrl.StartChat
    override val metadata: Map<String, Any> = hashMapOf<String, Any>().apply {
        put("session_id", sessionId)
        activityTrigger?.let {
            put("activity_trigger", it)
        }
        triggerId?.let {
            put("trigger_id", it)
        }
        // The context goes in as the flat string from its string property, not as a nested map.
        triggerContext?.string?.takeIf { it.isNotEmpty() }?.let {
            put("trigger_context", it)
        }
    }
}
