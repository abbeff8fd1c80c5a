/*
 * Maps the push DTO field by field, converting the context only when present.
 */
package genesis.nebula.data.entity.vertica

import unnamed.VerticaPushTriggerDto

fun VerticaPushTriggerDto.map() = VerticaPushTriggerEventEntity(
    activityTrigger = activityTrigger,
    triggerId = triggerId,
    triggerContext = triggerContext?.map()
)
