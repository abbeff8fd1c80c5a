/*
 * Builds push-open metadata from three optional trigger fields and leaves out nulls, using the
 * same keys as the deeplink event but routed to OpenPush.
 */
package genesis.nebula.data.entity.vertica

import java.util.HashMap

class VerticaPushTriggerEventEntity(
    val activityTrigger: String?,
    val triggerId: String?,
    val triggerContext: VerticaTriggerContextEntity?
) : VerticaDataEntity {
    override val metadata: Map<String, Any>
    override val eventUrl: VerticaEventUrl = VerticaEventUrl.OpenPush

    init {
        metadata = HashMap<String, Any>().apply {
            if (activityTrigger != null) {
                put("activity_trigger", activityTrigger)
            }
            if (triggerId != null) {
                put("trigger_id", triggerId)
            }
            if (triggerContext != null) {
                // The context entity itself goes under "context", not its string value under
                // trigger_context as in purchase events.
                put("context", triggerContext)
            }
        }
    }
}
