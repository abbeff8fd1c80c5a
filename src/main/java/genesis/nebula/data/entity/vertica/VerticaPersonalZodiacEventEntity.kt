/*
 * Builds horoscope-event metadata from an optional name and type plus the base parameters; both
 * default to null and are then left out.
 */
package genesis.nebula.data.entity.vertica

import java.util.HashMap

class VerticaPersonalZodiacEventEntity(
    val baseParams: VerticaBaseParamsEntity,
    val eventName: String? = null,
    private val eventType: String? = null
) : VerticaDataEntity {

    override val metadata: Map<String, Any>
    override val eventUrl: VerticaEventUrl = VerticaEventUrl.Horoscope

    init {
        metadata = HashMap<String, Any>().apply {
            if (eventName != null) {
                put("event_name", eventName)
            }
            if (eventType != null) {
                put("event_type", eventType)
            }
            // Base keys are added last; they hold no event_name or event_type, so nothing is
            // overwritten.
            putAll(baseParams.map())
        }
    }
}
