/*
 * Wraps an expert-profile-show source as an analytics event sent to the ExpertsProfileShow URL.
 * Its payload holds the source's display records, converted by the entity mapper.
 */
package genesis.nebula.data.entity.analytic.vertica.smartsorting.show

import genesis.nebula.data.entity.analytic.vertica.VerticaDataEntity
import genesis.nebula.data.entity.analytic.vertica.VerticaEventUrl
import unnamed.VerticaExpertProfileShowEventSource

class VerticaExpertProfileShowEventEntity(private val eventData: VerticaExpertProfileShowEventSource) : VerticaDataEntity {

    override val url: VerticaEventUrl =
        VerticaEventUrl.ExpertsProfileShow

    /**
     * Built once when the object is created, into a new list. Changes made later to the source's
     * list do not reach this payload.
     */
    override val data: Map<String, Any> = buildMap {
        put("data", eventData.displayData.map { it.map() })
    }

}

fun VerticaExpertProfileShowEventSource.toEntity(): VerticaExpertProfileShowEventEntity =
    VerticaExpertProfileShowEventEntity(this)
