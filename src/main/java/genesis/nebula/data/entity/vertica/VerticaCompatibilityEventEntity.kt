/*
 * Builds compatibility-event metadata once, at construction, from the event name, optional details
 * and the merged base parameters.
 */
package genesis.nebula.data.entity.vertica

class VerticaCompatibilityEventEntity(
    val eventName: String,
    val baseParams: VerticaBaseParamsEntity,
    val eventDetails: String? = null
) : VerticaDataEntity {
    override val metadata: Map<String, Any>
    override val eventUrl: VerticaEventUrl = VerticaEventUrl.Compatibility

    init {
        metadata = hashMapOf<String, Any>("event_name" to eventName).apply {
            if (eventDetails != null) {
                put("event_details", eventDetails)
            }
            // Base keys are merged last, and none of them is event_name or event_details, so
            // nothing added above is overwritten.
            putAll(baseParams.map())
        }
    }
}
