/*
 * Builds deeplink-open metadata from three optional trigger fields and leaves out any that are
 * null; if all three are null, the map is empty.
 */
package genesis.nebula.data.entity.vertica

import java.util.HashMap

class VerticaDeeplinkTriggerEventEntity(
    val activityTrigger: String?,
    val triggerId: String?,
    val triggerContext: VerticaTriggerContextEntity?
) : VerticaDataEntity {

    override val metadata: Map<String, Any>
    override val eventUrl: VerticaEventUrl = VerticaEventUrl.OpenDeeplink

    init {
        metadata = HashMap<String, Any>().apply {
            if (activityTrigger != null) {
                put("activity_trigger", activityTrigger)
            }
            if (triggerId != null) {
                put("trigger_id", triggerId)
            }
            if (triggerContext != null) {
                // The context entity goes under "context" as an object, not under trigger_context
                // as it does in the base parameters.
                put("context", triggerContext)
            }
        }
    }
}
