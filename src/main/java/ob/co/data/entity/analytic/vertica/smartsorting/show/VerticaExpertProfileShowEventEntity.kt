/*
 * Builds the profile show event sent to the ExpertsProfileShow URL by mapping every source event
 * to a display entity and putting that list under the "data" key.
 */
package ob.co.data.entity.analytic.vertica.smartsorting.show

import ob.co.data.entity.analytic.vertica.VerticaDataEntity
import ob.co.data.entity.analytic.vertica.VerticaEventUrl
import unnamed.EventDataMapBuilder
import unnamed.ExpertShowEventSource

class VerticaExpertProfileShowEventEntity(private val eventData: ExpertShowEventSource) :
    VerticaDataEntity {

    override val url = VerticaEventUrl.ExpertsProfileShow

    /**
     * Evaluated once during construction, so the mapped list is not rebuilt on later reads of
     * data.
     */
    override val data: Map<String, Any> = EventDataMapBuilder()
        .apply {
            val list = eventData.events.map { it.map() }
            put("data", list)
        }
        .build()
}
