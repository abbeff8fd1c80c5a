/*
 * Builds a compatibility event payload once, at construction. It holds the event name, the details
 * when non-null, and then every shared base field, and targets the Compatibility URL.
 */
package ob.co.data.entity.analytic.vertica

class VerticaCompatibilityEventEntity(
    val eventName: String,
    val baseParams: VerticaBaseParamsEntity,
    val eventDetails: String? = null,
) : VerticaDataEntity {
    override val url: VerticaEventUrl = VerticaEventUrl.Compatibility
    override val data: Map<String, Any> = HashMap<String, Any>().apply {
        this["event_name"] = eventName
        eventDetails?.let { this["event_details"] = it }
        this.putAll(baseParams.map())
    }
}
