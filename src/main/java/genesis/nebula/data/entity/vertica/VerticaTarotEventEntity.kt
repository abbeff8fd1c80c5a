/*
 * Builds tarot event metadata: base params always, and the event name only when given.
 */
package genesis.nebula.data.entity.vertica

class VerticaTarotEventEntity(
    val baseParams: VerticaBaseParamsEntity,
    val eventName: String? = null,
) : VerticaDataEntity {

    /**
     * Tarot events are sent to the Horoscope URL.
     */
    override val eventUrl = VerticaEventUrl.Horoscope
    override val metadata: Map<String, Any> = hashMapOf<String, Any>().apply {
        eventName?.let {
            put("event_name", it)
        }
        putAll(baseParams.map())
    }
}
