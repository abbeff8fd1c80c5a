/*
 * Builds the analytics event sent when a push is opened. Its event URL is fixed to OpenPush, and
 * its metadata map holds only the trigger fields that are present.
 */
package genesis.nebula.data.entity.analytic.vertica

class VerticaPushTriggerEventEntity(
    val activityTrigger: String?,
    val triggerId: String?,
    val triggerContext: VerticaTriggerContextEntity?,
) : VerticaDataEntity {

    override val eventUrl = VerticaEventUrl.OpenPush

    // Only non-null values are put into the metadata
    override val metadata: Map<String, Any> = HashMap<String, Any>().apply {
        activityTrigger?.let { put("activity_trigger", it) }
        triggerId?.let { put("trigger_id", it) }
        triggerContext?.let { put("context", it) }
    }
}
