/*
 * Builds a deeplink-opening payload, targeting the OpenDeeplink URL, from four optional trigger
 * fields. It has no shared base fields.
 */
package ob.co.data.entity.analytic.vertica

class VerticaDeeplinkTriggerEventEntity(
    val activityTrigger: String?,
    val triggerId: String?,
    private val deliveryId: String?,
    private val actionId: String?,
) : VerticaDataEntity {
    override val url: VerticaEventUrl = VerticaEventUrl.OpenDeeplink
    /**
     * Each null field is skipped, so if all four are null the payload is an empty map.
     */
    override val data: Map<String, Any> = HashMap<String, Any>().apply {
        activityTrigger?.let { put("activity_trigger", it) }
        triggerId?.let { put("trigger_id", it) }
        deliveryId?.let { put("delivery_id", it) }
        actionId?.let { put("action_id", it) }
    }
}
