/*
 * Builds a horoscope event payload for the Horoscope URL. The optional event name and type are
 * each omitted when null, and all shared base fields follow.
 */
package ob.co.data.entity.analytic.vertica

class VerticaPersonalZodiacEventEntity(
    val baseParams: VerticaBaseParamsEntity,
    val eventName: String? = null,
    private val eventType: String? = null,
) : VerticaDataEntity {
    override val url: VerticaEventUrl = VerticaEventUrl.Horoscope
    override val data: Map<String, Any> = HashMap<String, Any>().apply {
        eventName?.let { this["event_name"] = it }
        eventType?.let { this["event_type"] = it }
        this.putAll(baseParams.map())
    }
}
