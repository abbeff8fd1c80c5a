/*
 * Builds the experts-list-formed analytics event from its source. The data map is computed once,
 * at construction, and adds the device model and each expert mapped to an ExpertDisplayDataEntity.
 */
package genesis.nebula.data.entity.analytic.vertica.smartsorting.listformed

import android.os.Build
import genesis.nebula.data.entity.analytic.vertica.VerticaDataEntity
import genesis.nebula.data.entity.analytic.vertica.VerticaEventUrl
import unnamed.VerticaExpertsListFormedEventSource

class VerticaExpertsListFormedEventEntity(
    private val eventData: VerticaExpertsListFormedEventSource,
) : VerticaDataEntity {

    override val url = VerticaEventUrl.ExpertsListFormed

    override val data: Map<String, Any> = buildMap {
        put("list_id", eventData.listId)
        put("engagement_segment", eventData.engagementSegment)
        // The device model is read from the running device, not from the source, so it reflects
        // the device that built the event.
        put("device", Build.MODEL)
        put("context", eventData.context)
        put("add_context", eventData.addContext)
        put("experts", eventData.experts.map { it.map() })
        // As in the profile click event, these four optional keys are left out when their values
        // are null.
        eventData.experimentName?.let { put("experiment_name", it) }
        eventData.variationName?.let { put("variation_name", it) }
        eventData.sortName?.let { put("sort_name", it) }
        eventData.experimentTarget?.let { put("experiment_target", it) }
        put("expert_match_score_config", "")
        put("expert_match_score_user_values", "")
    }
}

fun VerticaExpertsListFormedEventSource.toEntity(): VerticaExpertsListFormedEventEntity =
    VerticaExpertsListFormedEventEntity(this)
