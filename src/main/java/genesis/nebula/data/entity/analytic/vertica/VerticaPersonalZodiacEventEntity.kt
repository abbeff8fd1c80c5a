/*
 * Horoscope event for VerticaEventUrl.Horoscope whose payload holds an optional event name and
 * type plus the base parameters, built once at construction.
 */
package genesis.nebula.data.entity.analytic.vertica

class VerticaPersonalZodiacEventEntity(
    val baseParams: VerticaBaseParamsEntity,
    val eventName: String? = null,
    private val eventType: String? = null,
) : VerticaDataEntity {

    override val url = VerticaEventUrl.Horoscope
    override val data: Map<String, Any> = hashMapOf<String, Any>().apply {
        eventName?.let { put("event_name", it) }
        eventType?.let { put("event_type", it) }
        putAll(baseParams.map())
    }

}
