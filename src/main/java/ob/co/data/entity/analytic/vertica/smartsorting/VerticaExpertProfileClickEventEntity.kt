/*
 * Wraps an expert profile click event and turns it into a Vertica payload, computed once at
 * construction from the wrapped event.
 */
package ob.co.data.entity.analytic.vertica.smartsorting

import ob.co.data.entity.analytic.vertica.VerticaDataEntity
import ob.co.data.entity.analytic.vertica.VerticaEventUrl

import unnamed.ExpertProfileClickEvent

class VerticaExpertProfileClickEventEntity(
    private val eventData: ExpertProfileClickEvent
) : VerticaDataEntity {

    override val url: VerticaEventUrl = VerticaEventUrl.ExpertsProfileClick

    /**
     * The first five keys are always present; the four experiment and sort fields are added only
     * when non-null.
     */
    override val data: Map<String, Any> = buildMap<String, Any> {
        put("profile_click_id", eventData.profileClickId)
        put("click_name", eventData.clickName)
        put("list_id", eventData.listId)
        put("specialist_id", eventData.specialistId)
        put("status", eventData.status)
        // Null values are skipped because the map's values must be non-null Any.
        eventData.experimentName?.let {
            put("experiment_name", it)
        }
        eventData.variationName?.let {
            put("variation_name", it)
        }
        eventData.sortName?.let {
            put("sort_name", it)
        }
        eventData.experimentTarget?.let {
            put("experiment_target", it)
        }
    }
}
