/*
 * Wraps an expert profile click source as an analytics event entity for the experts profile click
 * URL. The data map is built once, when the entity is constructed, so later reads return the same
 * map.
 */
package genesis.nebula.data.entity.analytic.vertica.smartsorting

import genesis.nebula.data.entity.analytic.vertica.VerticaDataEntity
import genesis.nebula.data.entity.analytic.vertica.VerticaEventUrl
import unnamed.VerticaExpertProfileClickEventSource

class VerticaExpertProfileClickEventEntity(
    private val eventData: VerticaExpertProfileClickEventSource,
) : VerticaDataEntity {

    override val url = VerticaEventUrl.ExpertsProfileClick

    /**
     * The first five keys are always written. The experiment, variation, sort and target keys are
     * added only when their source value is non-null, so no key ever holds a null value.
     */
    override val data: Map<String, Any> = buildMap {
        put("profile_click_id", eventData.profileClickId)
        put("click_name", eventData.clickName)
        put("list_id", eventData.listId)
        put("specialist_id", eventData.specialistId)
        put("status", eventData.status)
        eventData.experimentName?.let { put("experiment_name", it) }
        eventData.variationName?.let { put("variation_name", it) }
        eventData.sortName?.let { put("sort_name", it) }
        eventData.experimentTarget?.let { put("experiment_target", it) }
    }
}

fun VerticaExpertProfileClickEventSource.toEntity(): VerticaExpertProfileClickEventEntity =
    VerticaExpertProfileClickEventEntity(this)
