/*
 * Compatibility event for VerticaEventUrl.Compatibility whose payload is built once at
 * construction.
 */
package genesis.nebula.data.entity.analytic.vertica

class VerticaCompatibilityEventEntity(
    val eventName: String,
    val baseParams: VerticaBaseParamsEntity,
    val eventDetails: String? = null
) : VerticaDataEntity {

    override val url = VerticaEventUrl.Compatibility
    override val data: Map<String, Any> = hashMapOf<String, Any>().apply {
        put("event_name", eventName)
        eventDetails?.let { put("event_details", it) }
        // Merged last, so a base key would replace an event key of the same name.
        putAll(baseParams.map())
    }

}
