/*
 * Builds a tarot payload from base parameters and an optional event name, and sends it to the
 * Horoscope URL.
 */
package genesis.nebula.data.entity.analytic.vertica

import java.util.HashMap

class VerticaTarotEventEntity(
    val baseParams: VerticaBaseParamsEntity,
    val eventName: String? = null,
) : VerticaDataEntity {

    override val url = VerticaEventUrl.Horoscope
    override val data: MutableMap<String, Any> = HashMap<String, Any>().apply {
        eventName?.let { put("event_name", it) }
        // Base parameters are merged after event_name, so a matching key from them wins.
        putAll(baseParams.map())
    }
}
